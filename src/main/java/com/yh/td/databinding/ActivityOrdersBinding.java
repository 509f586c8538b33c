/*
 * Wraps the views of the activity_orders layout in one immutable object whose fields are typed
 * references to five required children. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each child by id and either returns a finished binding or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the same view bind
 * received, which bind casts to ConstraintLayout, so the layout's top element must be one.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mLeft;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull TextView mLeft, @NonNull RecyclerView mRecyclerView, @NonNull TextView mRight,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mLeft = mLeft;
    this.mRecyclerView = mRecyclerView;
    this.mRight = mRight;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params for
    // root; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls to the error path with id still holding the failed
    // lookup; e.g. if mHeader is found but mLeft is not, id equals R.id.mLeft and the message
    // names that resource.
    missingId: {
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mLeft;
      TextView mLeft = rootView.findViewById(id);
      if (mLeft == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRight;
      TextView mRight = rootView.findViewById(id);
      if (mRight == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityOrdersBinding((ConstraintLayout) rootView, mHeader, mLeft, mRecyclerView,
          mRight, mSmartRefreshLayout);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
