/*
 * Gives typed access to eight views of activity_take_order, among them a MapView, a
 * CoordinatorLayout and a header. inflate builds the tree and passes its root to bind, which finds
 * each view by id in a fixed order. bind then either returns a holder with all eight set, or
 * throws naming the first id it could not find.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls1;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final Header mHeader;

  /**
   * The binding only holds the MapView; this class makes no lifecycle calls on it, so forwarding
   * those is up to the owner of the binding.
   */
  @NonNull
  public final MapView mMap;

  @NonNull
  public final TextView mReceive;

  @NonNull
  public final TextView mRefuse;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; mDistance,
   * mReceive and mRefuse share a type, so their order in the call must match this list.
   */
  private ActivityTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls1, @NonNull LinearLayout llBottomSheet,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull TextView mDistance,
      @NonNull Header mHeader, @NonNull MapView mMap, @NonNull TextView mReceive,
      @NonNull TextView mRefuse) {
    this.rootView = rootView;
    this.cls1 = cls1;
    this.llBottomSheet = llBottomSheet;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mDistance = mDistance;
    this.mHeader = mHeader;
    this.mMap = mMap;
    this.mReceive = mReceive;
    this.mRefuse = mRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.cls1;
      ConstraintLayout cls1 = rootView.findViewById(id);
      if (cls1 == null) {
        break missingId;
      }

      // The resource id uses underscores (ll_bottom_sheet) while the field is camel case, so a
      // rename has to change both the layout entry and this lookup.
      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = rootView.findViewById(id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMap;
      // A view at this id that is not a MapView, or a subclass of it, throws ClassCastException on
      // assignment rather than being reported as missing.
      MapView mMap = rootView.findViewById(id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mReceive;
      TextView mReceive = rootView.findViewById(id);
      if (mReceive == null) {
        break missingId;
      }

      id = R.id.mRefuse;
      TextView mRefuse = rootView.findViewById(id);
      if (mRefuse == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root throws here, after all
      // eight lookups have passed.
      return new ActivityTakeOrderBinding((ConstraintLayout) rootView, cls1, llBottomSheet,
          mCoordinatorLayout, mDistance, mHeader, mMap, mReceive, mRefuse);
    }
    // If, for example, only mMap is absent, id still holds R.id.mMap, and the message ends with
    // that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
