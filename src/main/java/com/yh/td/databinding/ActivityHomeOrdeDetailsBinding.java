/*
 * Binds the home order-details layout: a NestedScrollView, a MapView, a header, a TextView, a
 * FrameLayout and two order-status views, held next to the root ConstraintLayout. Both inflate
 * overloads inflate detached and end in bind. bind resolves the seven ids in order and throws a
 * NullPointerException naming the first one not found. Both status views are required, so a layout
 * that contains only one of them cannot be bound.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;
import com.yh.td.view.HomeRescueOrderStatus;
import com.yh.td.view.HomeTrailerOrderStatus;

public final class ActivityHomeOrdeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final FrameLayout mCurrentLocation;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final TextView mNeedTime;

  @NonNull
  public final HomeRescueOrderStatus mRescueStatus;

  @NonNull
  public final HomeTrailerOrderStatus mTrailerStatus;

  private ActivityHomeOrdeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull FrameLayout mCurrentLocation,
      @NonNull Header mHeader, @NonNull MapView mMap, @NonNull TextView mNeedTime,
      @NonNull HomeRescueOrderStatus mRescueStatus, @NonNull HomeTrailerOrderStatus mTrailerStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mCurrentLocation = mCurrentLocation;
    this.mHeader = mHeader;
    this.mMap = mMap;
    this.mNeedTime = mNeedTime;
    this.mRescueStatus = mRescueStatus;
    this.mTrailerStatus = mTrailerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeOrdeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeOrdeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that bind receives this layout's root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_orde_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOrdeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      // The resource id is bottom_sheet while the field is bottomSheet; a failure message shows
      // bottom_sheet.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.mCurrentLocation;
      FrameLayout mCurrentLocation = rootView.findViewById(id);
      if (mCurrentLocation == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMap;
      // The id must resolve to a MapView, or this assignment throws a ClassCastException.
      MapView mMap = rootView.findViewById(id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mNeedTime;
      TextView mNeedTime = rootView.findViewById(id);
      if (mNeedTime == null) {
        break missingId;
      }

      id = R.id.mRescueStatus;
      // Both status views are looked up unconditionally, so each id must be in the layout.
      HomeRescueOrderStatus mRescueStatus = rootView.findViewById(id);
      if (mRescueStatus == null) {
        break missingId;
      }

      id = R.id.mTrailerStatus;
      HomeTrailerOrderStatus mTrailerStatus = rootView.findViewById(id);
      if (mTrailerStatus == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityHomeOrdeDetailsBinding((ConstraintLayout) rootView, bottomSheet,
          mCurrentLocation, mHeader, mMap, mNeedTime, mRescueStatus, mTrailerStatus);
    }
    // id is the first id in the order above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
