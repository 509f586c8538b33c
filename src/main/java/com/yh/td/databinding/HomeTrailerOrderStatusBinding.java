/*
 * Collects typed references into the home_trailer_order_status layout: the root ConstraintLayout,
 * a nested ConstraintLayout lin, three ImageViews and eleven TextViews. Both inflate overloads
 * pass the new root to bind. bind looks up the fifteen ids in field order and builds the instance
 * only when all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id. Compared with HomeRescueOrderStatusBinding it has no mEmptyTe and adds iv1, iv2,
 * mEnd, mEndDetail, mHaulDistance and mMessage, so code that handles both bindings cannot assume
 * the same set of views.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class HomeTrailerOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to ImageView, so a view with this id of another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Assigned as ConstraintLayout, so the view with id lin must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final TextView mContacts;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mEnd;

  @NonNull
  public final TextView mEndDetail;

  @NonNull
  public final TextView mHaulDistance;

  /**
   * Declared as ImageView among TextView fields; it sits here because the fields follow name
   * order, not view type.
   */
  @NonNull
  public final ImageView mMessage;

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
   * Takes sixteen parameters, root first, then in the order bind passes them. The ImageViews, and
   * likewise the TextViews, are interchangeable by type, so a swap would compile and assign the
   * wrong views.
   */
  private HomeTrailerOrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ConstraintLayout lin, @NonNull TextView mContacts,
      @NonNull TextView mDate, @NonNull TextView mEnd, @NonNull TextView mEndDetail,
      @NonNull TextView mHaulDistance, @NonNull ImageView mMessage, @NonNull TextView mMobile,
      @NonNull TextView mOrderNum, @NonNull TextView mOrderType, @NonNull TextView mStart,
      @NonNull TextView mStartDetail, @NonNull TextView mStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lin = lin;
    this.mContacts = mContacts;
    this.mDate = mDate;
    this.mEnd = mEnd;
    this.mEndDetail = mEndDetail;
    this.mHaulDistance = mHaulDistance;
    this.mMessage = mMessage;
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
  public static HomeTrailerOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrailerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, so the
    // binding always wraps the layout's own root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_trailer_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing id is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeTrailerOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Example: with iv1, iv2 and lin found but mContacts absent, id holds R.id.mContacts at the
      // break and the message ends in id/mContacts; the remaining twelve ids are never looked up.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.lin;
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

      id = R.id.mEnd;
      TextView mEnd = rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mEndDetail;
      TextView mEndDetail = rootView.findViewById(id);
      if (mEndDetail == null) {
        break missingId;
      }

      id = R.id.mHaulDistance;
      TextView mHaulDistance = rootView.findViewById(id);
      if (mHaulDistance == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ImageView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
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

      // Reached only after all fifteen lookups succeed. The root cast comes last and throws
      // ClassCastException for a root of another class.
      return new HomeTrailerOrderStatusBinding((ConstraintLayout) rootView, iv1, iv2, lin, mContacts,
          mDate, mEnd, mEndDetail, mHaulDistance, mMessage, mMobile, mOrderNum, mOrderType, mStart,
          mStartDetail, mStatus);
    }
    // Turns the int id into its resource name for the message. This runs only on the failure path,
    // so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
