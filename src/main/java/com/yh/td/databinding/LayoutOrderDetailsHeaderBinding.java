/*
 * Binds the layout_order_details_header layout: a LinearLayout root holding a FrameLayout and
 * three views of the app's types OrderGoodInfo, OrderStatus and OrderTimeLine. inflate builds the
 * tree and passes it to bind, which resolves the four children once and keeps them as typed final
 * fields. Any missing child aborts binding with its resource name.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.OrderGoodInfo;
import com.yh.td.view.OrderStatus;
import com.yh.td.view.OrderTimeLine;

public final class LayoutOrderDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mCurrentLocation;

  @NonNull
  public final OrderGoodInfo mFullGoodInfo;

  @NonNull
  public final OrderStatus mOrderStatus;

  @NonNull
  public final OrderTimeLine mTimeLine;

  private LayoutOrderDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mCurrentLocation, @NonNull OrderGoodInfo mFullGoodInfo,
      @NonNull OrderStatus mOrderStatus, @NonNull OrderTimeLine mTimeLine) {
    this.rootView = rootView;
    this.mCurrentLocation = mCurrentLocation;
    this.mFullGoodInfo = mFullGoodInfo;
    this.mOrderStatus = mOrderStatus;
    this.mTimeLine = mTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by addView below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // Lookups go mCurrentLocation, mFullGoodInfo, mOrderStatus, mTimeLine, and id is set before
    // each. If, for example, mOrderStatus returns null, the first two have resolved, id holds
    // R.id.mOrderStatus and the message names that view.
    int id;
    missingId: {
      id = R.id.mCurrentLocation;
      FrameLayout mCurrentLocation = rootView.findViewById(id);
      if (mCurrentLocation == null) {
        break missingId;
      }

      id = R.id.mFullGoodInfo;
      OrderGoodInfo mFullGoodInfo = rootView.findViewById(id);
      if (mFullGoodInfo == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      OrderStatus mOrderStatus = rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTimeLine;
      OrderTimeLine mTimeLine = rootView.findViewById(id);
      if (mTimeLine == null) {
        break missingId;
      }

      return new LayoutOrderDetailsHeaderBinding((LinearLayout) rootView, mCurrentLocation,
          mFullGoodInfo, mOrderStatus, mTimeLine);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
