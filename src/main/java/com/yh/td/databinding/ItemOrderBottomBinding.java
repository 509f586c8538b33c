/*
 * Inflates or binds the item_order_bottom layout and keeps its ConstraintLayout root. The layout
 * exposes no child views, so bind only checks the root for null and casts it, and both inflate
 * overloads end by calling bind.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class ItemOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the layout_* attributes on the XML root, so the
    // view gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without adding the view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderBottomBinding((ConstraintLayout) rootView);
  }
}
