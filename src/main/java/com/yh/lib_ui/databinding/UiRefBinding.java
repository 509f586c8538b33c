/*
 * Inflates or binds the ui_ref layout, whose root is a SmartRefreshLayout that holds a
 * RecyclerView. bind searches only for the RecyclerView; a missing one ends in a
 * NullPointerException that names its id. inflate never attaches during inflation; when
 * attachToParent is true it adds the root to the parent afterwards.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.R;

/**
 * Typed references to the views in ui_ref. The root itself is the SmartRefreshLayout, so
 * mSmartRefreshLayout and getRoot are the same view.
 */
public final class UiRefBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private UiRefBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the ui_ref root itself, which bind then casts;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRefBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, after the break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root carries the mSmartRefreshLayout id, so it is taken as is.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout has already thrown ClassCastException at the
      // earlier cast, so this cast cannot fail.
      return new UiRefBinding((SmartRefreshLayout) rootView, mRecyclerView, mSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
