/*
 * Collects typed references to the views of the home_rescue_order_status layout: a root
 * ConstraintLayout, a nested ConstraintLayout lin and nine TextViews. The inflate overloads build
 * the tree and pass its root to bind. bind searches the ten ids in the order the fields are
 * declared, and only if all of them are found does it cast the root and call the private
 * constructor. A missing id ends the search and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class HomeRescueOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout nested inside the root, not the root itself; bind finds it by id just like the
   * TextViews.
   */
  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final TextView mContacts;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final TextView mMobile;

  @NonNull
  public final TextView mOrderNum;

  @NonNull
  public final TextView mOrderType;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final TextView mStatus;

  /**
   * Stores each reference unchanged. The parameters must stay in the same order as the arguments
   * in bind, because the nine TextView parameters could be swapped without a compile error.
   */
  private HomeRescueOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lin, @NonNull TextView mContacts, @NonNull TextView mDate,
      @NonNull TextView mEmptyTe, @NonNull TextView mMobile, @NonNull TextView mOrderNum,
      @NonNull TextView mOrderType, @NonNull TextView mStart, @NonNull TextView mStartDetail,
      @NonNull TextView mStatus) {
    this.rootView = rootView;
    this.lin = lin;
    this.mContacts = mContacts;
    this.mDate = mDate;
    this.mEmptyTe = mEmptyTe;
    this.mMobile = mMobile;
    this.mOrderNum = mOrderNum;
    this.mOrderType = mOrderType;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
    this.mStatus = mStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRescueOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRescueOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while staying detached until the explicit addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_rescue_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeRescueOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.lin;
      // Example: a tree that has lin and mContacts but no mDate leaves id at R.id.mDate when the
      // break runs, and the message ends in id/mDate; the ids after it are never checked.
      ConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mContacts;
      TextView mContacts = rootView.findViewById(id);
      if (mContacts == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mMobile;
      TextView mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mOrderNum;
      TextView mOrderNum = rootView.findViewById(id);
      if (mOrderNum == null) {
        break missingId;
      }

      id = R.id.mOrderType;
      TextView mOrderType = rootView.findViewById(id);
      if (mOrderType == null) {
        break missingId;
      }

      id = R.id.mStart;
      TextView mStart = rootView.findViewById(id);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStartDetail;
      TextView mStartDetail = rootView.findViewById(id);
      if (mStartDetail == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeRescueOrderStatusBinding((ConstraintLayout) rootView, lin, mContacts, mDate,
          mEmptyTe, mMobile, mOrderNum, mOrderType, mStart, mStartDetail, mStatus);
    }
    // Runs only on the failure path, turning the int id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
