/*
 * Binds the item_order layout, whose root is a LinearLayout, to twenty-seven named child views
 * held as final, non-null fields. Both inflate methods build the tree from the layout and pass its
 * root to bind. Bind looks up every child in a fixed order and creates the instance only when all
 * are present, otherwise it throws an exception that names the first absent id. The fields mix
 * text and image views with a RecyclerView, a FlowLayout, an InteracpetConstraintLayout and a
 * ConstraintLayout Group.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.FlowLayout;
import com.yh.td.view.InteracpetConstraintLayout;

/**
 * Built only through bind, since the constructor is private. Holding one instance per item view
 * spares repeated id lookups each time the item is filled.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final InteracpetConstraintLayout lin;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final ImageView mAddPrice;

  @NonNull
  public final TextView mCounts;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final TextView mHaulDistance;

  @NonNull
  public final ImageView mIcStatus;

  @NonNull
  public final TextView mOrderNum;

  @NonNull
  public final TextView mOrderSource;

  @NonNull
  public final TextView mOrderStatus;

  @NonNull
  public final TextView mOrderTime;

  @NonNull
  public final TextView mPlatformPrice;

  @NonNull
  public final TextView mPrice;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references all at once. Those
   * views are listed in the layout, not here.
   */
  @NonNull
  public final Group mPriceGroup;

  @NonNull
  public final TextView mPriceName;

  @NonNull
  public final ImageView mService;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final FlowLayout mTags;

  @NonNull
  public final TextView mYDistance;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv2;

  /**
   * Twenty-eight arguments, most of them TextView, so the order must match the call in bind
   * exactly. A swap would still compile but would bind fields to the wrong views.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv12, @NonNull InteracpetConstraintLayout lin, @NonNull TextView mAction,
      @NonNull ImageView mAddPrice, @NonNull TextView mCounts, @NonNull TextView mDate,
      @NonNull TextView mDistance, @NonNull RecyclerView mEndRecyclerView,
      @NonNull TextView mHaulDistance, @NonNull ImageView mIcStatus, @NonNull TextView mOrderNum,
      @NonNull TextView mOrderSource, @NonNull TextView mOrderStatus, @NonNull TextView mOrderTime,
      @NonNull TextView mPlatformPrice, @NonNull TextView mPrice, @NonNull Group mPriceGroup,
      @NonNull TextView mPriceName, @NonNull ImageView mService, @NonNull TextView mStart,
      @NonNull TextView mStartDetail, @NonNull TextView mStatus, @NonNull FlowLayout mTags,
      @NonNull TextView mYDistance, @NonNull TextView tv100, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv12 = iv12;
    this.lin = lin;
    this.mAction = mAction;
    this.mAddPrice = mAddPrice;
    this.mCounts = mCounts;
    this.mDate = mDate;
    this.mDistance = mDistance;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mHaulDistance = mHaulDistance;
    this.mIcStatus = mIcStatus;
    this.mOrderNum = mOrderNum;
    this.mOrderSource = mOrderSource;
    this.mOrderStatus = mOrderStatus;
    this.mOrderTime = mOrderTime;
    this.mPlatformPrice = mPlatformPrice;
    this.mPrice = mPrice;
    this.mPriceGroup = mPriceGroup;
    this.mPriceName = mPriceName;
    this.mService = mService;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
    this.mStatus = mStatus;
    this.mTags = mTags;
    this.mYDistance = mYDistance;
    this.tv100 = tv100;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor an attach flag is given, so the root gets no parent-derived
    // LayoutParams and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is added below only when attachToParent
    // is true, and that path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order and the first null one breaks out. Since id is assigned before
    // each lookup, it still holds that view's id for the message below.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv12;
      ImageView iv12 = rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.lin;
      InteracpetConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mAction;
      TextView mAction = rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mAddPrice;
      ImageView mAddPrice = rootView.findViewById(id);
      if (mAddPrice == null) {
        break missingId;
      }

      id = R.id.mCounts;
      TextView mCounts = rootView.findViewById(id);
      if (mCounts == null) {
        break missingId;
      }

      id = R.id.mDate;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mHaulDistance;
      TextView mHaulDistance = rootView.findViewById(id);
      if (mHaulDistance == null) {
        break missingId;
      }

      id = R.id.mIcStatus;
      ImageView mIcStatus = rootView.findViewById(id);
      if (mIcStatus == null) {
        break missingId;
      }

      id = R.id.mOrderNum;
      TextView mOrderNum = rootView.findViewById(id);
      if (mOrderNum == null) {
        break missingId;
      }

      id = R.id.mOrderSource;
      TextView mOrderSource = rootView.findViewById(id);
      if (mOrderSource == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      TextView mOrderStatus = rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mOrderTime;
      TextView mOrderTime = rootView.findViewById(id);
      if (mOrderTime == null) {
        break missingId;
      }

      id = R.id.mPlatformPrice;
      TextView mPlatformPrice = rootView.findViewById(id);
      if (mPlatformPrice == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      // The found view is assigned to Group, so the view under this id must be a ConstraintLayout
      // Group, or the assignment throws ClassCastException.
      id = R.id.mPriceGroup;
      Group mPriceGroup = rootView.findViewById(id);
      if (mPriceGroup == null) {
        break missingId;
      }

      id = R.id.mPriceName;
      TextView mPriceName = rootView.findViewById(id);
      if (mPriceName == null) {
        break missingId;
      }

      id = R.id.mService;
      ImageView mService = rootView.findViewById(id);
      if (mService == null) {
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

      id = R.id.mTags;
      FlowLayout mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.mYDistance;
      TextView mYDistance = rootView.findViewById(id);
      if (mYDistance == null) {
        break missingId;
      }

      id = R.id.tv100;
      TextView tv100 = rootView.findViewById(id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, iv1, iv12, lin, mAction, mAddPrice,
          mCounts, mDate, mDistance, mEndRecyclerView, mHaulDistance, mIcStatus, mOrderNum,
          mOrderSource, mOrderStatus, mOrderTime, mPlatformPrice, mPrice, mPriceGroup, mPriceName,
          mService, mStart, mStartDetail, mStatus, mTags, mYDistance, tv100, tv2);
    }
    // Example: if mOrderTime is the first absent view, the name resolves to the form
    // package:id/mOrderTime and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
