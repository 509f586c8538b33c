/*
 * Collects seventeen children of the find_good_order_status view tree into final fields of one
 * holder: TextViews, ImageViews, two nested ConstraintLayouts, a RecyclerView and a
 * com.yh.td.view.FlowLayout. Both inflate overloads build the view tree and pass it to bind, which
 * resolves the ids in a fixed order from iv1 to tv2 and stops at the first one not found. The
 * private constructor is fed only by bind, so every field refers to a view inside the same root
 * that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.FlowLayout;

public final class FindGoodOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final ImageView mKefu;

  @NonNull
  public final ImageView mMessage;

  @NonNull
  public final ImageView mMobile;

  @NonNull
  public final TextView mNeedTime;

  @NonNull
  public final TextView mOrderTime;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartContact;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final ConstraintLayout mStartLin;

  @NonNull
  public final TextView mStatus;

  /**
   * FlowLayout is the custom view class from com.yh.td.view; the layout must use it or a subclass
   * under mTags, or bind's typed lookup fails.
   */
  @NonNull
  public final FlowLayout mTags;

  @NonNull
  public final TextView tv2;

  /**
   * Argument order follows bind's lookup order; adding a view means extending the fields, this
   * signature and the call in bind together.
   */
  private FindGoodOrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout lin, @NonNull TextView mDate,
      @NonNull RecyclerView mEndRecyclerView, @NonNull ImageView mKefu,
      @NonNull ImageView mMessage, @NonNull ImageView mMobile, @NonNull TextView mNeedTime,
      @NonNull TextView mOrderTime, @NonNull TextView mPrice, @NonNull TextView mStart,
      @NonNull TextView mStartContact, @NonNull TextView mStartDetail,
      @NonNull ConstraintLayout mStartLin, @NonNull TextView mStatus, @NonNull FlowLayout mTags,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.mDate = mDate;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mKefu = mKefu;
    this.mMessage = mMessage;
    this.mMobile = mMobile;
    this.mNeedTime = mNeedTime;
    this.mOrderTime = mOrderTime;
    this.mPrice = mPrice;
    this.mStart = mStart;
    this.mStartContact = mStartContact;
    this.mStartDetail = mStartDetail;
    this.mStartLin = mStartLin;
    this.mStatus = mStatus;
    this.mTags = mTags;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindGoodOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindGoodOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent by hand when attachToParent is true; that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.find_good_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindGoodOrderStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // A break skips the constructor call and jumps to the throw below; the block ends in return,
    // so reaching the throw without a break is impossible.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin;
      ConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mKefu;
      ImageView mKefu = rootView.findViewById(id);
      if (mKefu == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ImageView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMobile;
      ImageView mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mNeedTime;
      TextView mNeedTime = rootView.findViewById(id);
      if (mNeedTime == null) {
        break missingId;
      }

      id = R.id.mOrderTime;
      TextView mOrderTime = rootView.findViewById(id);
      if (mOrderTime == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mStart;
      TextView mStart = rootView.findViewById(id);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStartContact;
      TextView mStartContact = rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      id = R.id.mStartDetail;
      TextView mStartDetail = rootView.findViewById(id);
      if (mStartDetail == null) {
        break missingId;
      }

      id = R.id.mStartLin;
      ConstraintLayout mStartLin = rootView.findViewById(id);
      if (mStartLin == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTags;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      FlowLayout mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root itself must be a
      // ConstraintLayout for this cast.
      return new FindGoodOrderStatusBinding((ConstraintLayout) rootView, iv1, lin, mDate,
          mEndRecyclerView, mKefu, mMessage, mMobile, mNeedTime, mOrderTime, mPrice, mStart,
          mStartContact, mStartDetail, mStartLin, mStatus, mTags, tv2);
    }
    // Example: if iv1 through mStatus resolve but mTags is missing, id is R.id.mTags, and the
    // message becomes the prefix followed by a name of the form package:id/mTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
