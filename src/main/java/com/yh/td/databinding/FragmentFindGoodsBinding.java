/*
 * Binds the fragment_find_goods layout: a ConstraintLayout root plus twenty-two child views,
 * including image views, text views, nested layouts, a SwitchButton, a CardView, a RecyclerView
 * and a SmartRefreshLayout. Either inflate overload creates the view tree and passes its root to
 * bind, the single place where children are resolved. bind looks each child up in a fixed order
 * and builds the binding only after all twenty-two lookups succeed, so every public field of an
 * instance is non-null. A caller that already has the inflated view can call bind directly instead
 * of inflating again.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.yh.td.R;

public final class FragmentFindGoodsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final TextView mCarType;

  @NonNull
  public final ConstraintLayout mCarTypeyLin;

  @NonNull
  public final TextView mCount;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ConstraintLayout mDistanceLin;

  @NonNull
  public final ConstraintLayout mEmptyCar;

  @NonNull
  public final TextView mExecute;

  @NonNull
  public final LinearLayout mFiltrate;

  @NonNull
  public final ImageView mInfo;

  @NonNull
  public final SwitchButton mOpen;

  @NonNull
  public final TextView mOrderMonery;

  @NonNull
  public final ConstraintLayout mOrderMoneryLin;

  @NonNull
  public final TextView mOrderTime;

  @NonNull
  public final ConstraintLayout mOrderTimeyLin;

  @NonNull
  public final CardView mOrders;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tv3;

  private FragmentFindGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image7,
      @NonNull TextView mCarType, @NonNull ConstraintLayout mCarTypeyLin, @NonNull TextView mCount,
      @NonNull TextView mDistance, @NonNull ConstraintLayout mDistanceLin,
      @NonNull ConstraintLayout mEmptyCar, @NonNull TextView mExecute,
      @NonNull LinearLayout mFiltrate, @NonNull ImageView mInfo, @NonNull SwitchButton mOpen,
      @NonNull TextView mOrderMonery, @NonNull ConstraintLayout mOrderMoneryLin,
      @NonNull TextView mOrderTime, @NonNull ConstraintLayout mOrderTimeyLin,
      @NonNull CardView mOrders, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image7 = image7;
    this.mCarType = mCarType;
    this.mCarTypeyLin = mCarTypeyLin;
    this.mCount = mCount;
    this.mDistance = mDistance;
    this.mDistanceLin = mDistanceLin;
    this.mEmptyCar = mEmptyCar;
    this.mExecute = mExecute;
    this.mFiltrate = mFiltrate;
    this.mInfo = mInfo;
    this.mOpen = mOpen;
    this.mOrderMonery = mOrderMonery;
    this.mOrderMoneryLin = mOrderMoneryLin;
    this.mOrderTime = mOrderTime;
    this.mOrderTimeyLin = mOrderTimeyLin;
    this.mOrders = mOrders;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tv3 = tv3;
  }

  /**
   * Returns the root stored at construction. The binding keeps no other mutable state, so repeated
   * calls return the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters derived
   * from a parent.
   */
  @NonNull
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is built unattached, added to
    // parent only on request (which then needs a non-null parent), and bound afterwards.
    View root = inflater.inflate(R.layout.fragment_find_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order written and stop at the first miss, so only one missing view is
    // reported per call even if several are absent. For example, with mOpen and tv3 both missing,
    // id is left at R.id.mOpen after thirteen successful lookups.
    missingId: {
      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = rootView.findViewById(id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mCarTypeyLin;
      ConstraintLayout mCarTypeyLin = rootView.findViewById(id);
      if (mCarTypeyLin == null) {
        break missingId;
      }

      id = R.id.mCount;
      TextView mCount = rootView.findViewById(id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mDistanceLin;
      ConstraintLayout mDistanceLin = rootView.findViewById(id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mEmptyCar;
      ConstraintLayout mEmptyCar = rootView.findViewById(id);
      if (mEmptyCar == null) {
        break missingId;
      }

      id = R.id.mExecute;
      TextView mExecute = rootView.findViewById(id);
      if (mExecute == null) {
        break missingId;
      }

      id = R.id.mFiltrate;
      LinearLayout mFiltrate = rootView.findViewById(id);
      if (mFiltrate == null) {
        break missingId;
      }

      id = R.id.mInfo;
      ImageView mInfo = rootView.findViewById(id);
      if (mInfo == null) {
        break missingId;
      }

      id = R.id.mOpen;
      // findViewById is generic, so the result is cast to SwitchButton by this assignment. A view
      // with this id but a different class fails with ClassCastException on this line.
      SwitchButton mOpen = rootView.findViewById(id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mOrderMonery;
      TextView mOrderMonery = rootView.findViewById(id);
      if (mOrderMonery == null) {
        break missingId;
      }

      id = R.id.mOrderMoneryLin;
      ConstraintLayout mOrderMoneryLin = rootView.findViewById(id);
      if (mOrderMoneryLin == null) {
        break missingId;
      }

      id = R.id.mOrderTime;
      TextView mOrderTime = rootView.findViewById(id);
      if (mOrderTime == null) {
        break missingId;
      }

      id = R.id.mOrderTimeyLin;
      ConstraintLayout mOrderTimeyLin = rootView.findViewById(id);
      if (mOrderTimeyLin == null) {
        break missingId;
      }

      id = R.id.mOrders;
      CardView mOrders = rootView.findViewById(id);
      if (mOrders == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. rootView itself must be the
      // ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentFindGoodsBinding((ConstraintLayout) rootView, image3, image4, image5,
          image7, mCarType, mCarTypeyLin, mCount, mDistance, mDistanceLin, mEmptyCar, mExecute,
          mFiltrate, mInfo, mOpen, mOrderMonery, mOrderMoneryLin, mOrderTime, mOrderTimeyLin,
          mOrders, mRecyclerView, mSmartRefreshLayout, tv3);
    }
    // id still holds the view that was not found. getResourceName turns it into a readable name of
    // the form package:id/mOpen for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
