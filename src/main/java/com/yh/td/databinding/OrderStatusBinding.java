/*
 * Gives typed access to the child views of the order_status layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind resolves every required child by
 * id under the given root and only then calls the private constructor, so an instance exists only
 * when all nineteen children were found. The fields are final and set once, so a binding always
 * refers to one inflated view tree; inflating the layout again needs a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.FlowLayout;

/**
 * findViewById is generic, so a view whose class does not match the field type fails with
 * ClassCastException at its assignment in bind rather than being reported as missing; changing a
 * view's class in the layout means changing the field type here too.
 */
public final class OrderStatusBinding implements ViewBinding {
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
  public final LinearLayout mMessage;

  @NonNull
  public final ImageView mMessageIv;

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

  @NonNull
  public final FlowLayout mTags;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to build one; the arguments are stored unchecked because bind
   * has already rejected nulls.
   */
  private OrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout lin, @NonNull TextView mDate,
      @NonNull RecyclerView mEndRecyclerView, @NonNull ImageView mKefu,
      @NonNull LinearLayout mMessage, @NonNull ImageView mMessageIv, @NonNull ImageView mMobile,
      @NonNull TextView mNeedTime, @NonNull TextView mOrderTime, @NonNull TextView mPrice,
      @NonNull TextView mStart, @NonNull TextView mStartContact, @NonNull TextView mStartDetail,
      @NonNull ConstraintLayout mStartLin, @NonNull TextView mStatus, @NonNull FlowLayout mTags,
      @NonNull LinearLayout re, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.mDate = mDate;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mKefu = mKefu;
    this.mMessage = mMessage;
    this.mMessageIv = mMessageIv;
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
    this.re = re;
    this.tv2 = tv2;
  }

  /**
   * Returns the exact root bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which is what bind needs; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last id looked up.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first
    // one in this sequence; for example, with both mDate and tv2 absent the break happens at mDate
    // and id holds R.id.mDate.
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
      LinearLayout mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageIv;
      ImageView mMessageIv = rootView.findViewById(id);
      if (mMessageIv == null) {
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
      FlowLayout mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new OrderStatusBinding((ConstraintLayout) rootView, iv1, lin, mDate, mEndRecyclerView,
          mKefu, mMessage, mMessageIv, mMobile, mNeedTime, mOrderTime, mPrice, mStart, mStartContact,
          mStartDetail, mStartLin, mStatus, mTags, re, tv2);
    }
    // Reached only by a break, so id holds the value set just before the failed lookup;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
