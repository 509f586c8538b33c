/*
 * Binds the layout_find_goods_details_header layout: a LinearLayout root holding a FrameLayout
 * plus three views of the app's types FindGoodsStatus, FindGoodsGoodsInfo and FindGoodsTimeLine.
 * inflate builds the tree and bind resolves the four children by id, so callers reach them as
 * typed final fields. The first child not found aborts binding with a NullPointerException naming
 * its id.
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
import com.yh.td.view.FindGoodsGoodsInfo;
import com.yh.td.view.FindGoodsStatus;
import com.yh.td.view.FindGoodsTimeLine;

public final class LayoutFindGoodsDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mCurrentLocation;

  @NonNull
  public final FindGoodsStatus mOrderStatus;

  @NonNull
  public final FindGoodsGoodsInfo mPullGoodGoodInfo;

  @NonNull
  public final FindGoodsTimeLine mTimeLine;

  private LayoutFindGoodsDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mCurrentLocation, @NonNull FindGoodsStatus mOrderStatus,
      @NonNull FindGoodsGoodsInfo mPullGoodGoodInfo, @NonNull FindGoodsTimeLine mTimeLine) {
    this.rootView = rootView;
    this.mCurrentLocation = mCurrentLocation;
    this.mOrderStatus = mOrderStatus;
    this.mPullGoodGoodInfo = mPullGoodGoodInfo;
    this.mTimeLine = mTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params. addView below attaches the root when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_find_goods_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindGoodsDetailsHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each findViewById, so on a break it names the view that failed. A view
    // with the right id but a different class fails at the assignment with ClassCastException
    // instead of reaching this path.
    int id;
    missingId: {
      id = R.id.mCurrentLocation;
      FrameLayout mCurrentLocation = rootView.findViewById(id);
      if (mCurrentLocation == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      FindGoodsStatus mOrderStatus = rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mPullGoodGoodInfo;
      FindGoodsGoodsInfo mPullGoodGoodInfo = rootView.findViewById(id);
      if (mPullGoodGoodInfo == null) {
        break missingId;
      }

      id = R.id.mTimeLine;
      FindGoodsTimeLine mTimeLine = rootView.findViewById(id);
      if (mTimeLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutFindGoodsDetailsHeaderBinding((LinearLayout) rootView, mCurrentLocation,
          mOrderStatus, mPullGoodGoodInfo, mTimeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
