/*
 * Binds the pop_multiple_select layout, which needs a single RecyclerView child under a
 * ConstraintLayout root. With only one lookup, bind checks it directly instead of breaking out of
 * a labeled block, and throws a NullPointerException naming the id when it is absent.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class PopMultipleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private PopMultipleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added through addView.
   */
  @NonNull
  public static PopMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_multiple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMultipleSelectBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so this succeeds if the root or any descendant has
    // this id, provided that view is a RecyclerView.
    int id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = rootView.findViewById(id);
    if (mRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even though the
    // RecyclerView was found.
    return new PopMultipleSelectBinding((ConstraintLayout) rootView, mRecyclerView);
  }
}
