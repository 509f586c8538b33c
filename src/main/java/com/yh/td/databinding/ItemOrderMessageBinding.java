/*
 * Inflates or binds the item_order_message layout and exposes its ConstraintLayout root and twelve
 * required child views as public final fields. Inflation always goes through bind, which checks
 * the views one at a time in declaration order. bind either returns a holder with every field
 * non-null or throws naming the first ID that is missing. The holder only gathers the views: it
 * sets no text, adapters or listeners.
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
import com.yh.td.view.InteracpetConstraintLayout;

public final class ItemOrderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as InteracpetConstraintLayout, so the view found under lin must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InteracpetConstraintLayout lin;

  @NonNull
  public final TextView mDataTime;

  @NonNull
  public final TextView mDisTime;

  /**
   * The binding only returns this RecyclerView; it sets no adapter or layout manager on it, and
   * neither on mTag.
   */
  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final TextView mOrderStatus;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final RecyclerView mTag;

  @NonNull
  public final TextView mTime;

  /**
   * Every argument has already been checked for null by bind, which is the only caller.
   */
  private ItemOrderMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull InteracpetConstraintLayout lin, @NonNull TextView mDataTime,
      @NonNull TextView mDisTime, @NonNull RecyclerView mEndRecyclerView,
      @NonNull TextView mOrderStatus, @NonNull TextView mPrice, @NonNull TextView mStart,
      @NonNull TextView mStartDetail, @NonNull TextView mStatus, @NonNull RecyclerView mTag,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.mDataTime = mDataTime;
    this.mDisTime = mDisTime;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mOrderStatus = mOrderStatus;
    this.mPrice = mPrice;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
    this.mStatus = mStatus;
    this.mTag = mTag;
    this.mTime = mTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only provides layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first absent view. For example, if mPrice is missing, id stays
    // R.id.mPrice and mStart through mTime are never searched.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin;
      // findViewById is generic, so the result is cast to the declared type here; a view of
      // another class with this ID throws ClassCastException rather than breaking out.
      InteracpetConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mDataTime;
      TextView mDataTime = rootView.findViewById(id);
      if (mDataTime == null) {
        break missingId;
      }

      id = R.id.mDisTime;
      TextView mDisTime = rootView.findViewById(id);
      if (mDisTime == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      TextView mOrderStatus = rootView.findViewById(id);
      if (mOrderStatus == null) {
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

      id = R.id.mTag;
      RecyclerView mTag = rootView.findViewById(id);
      if (mTag == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderMessageBinding((ConstraintLayout) rootView, iv1, lin, mDataTime, mDisTime,
          mEndRecyclerView, mOrderStatus, mPrice, mStart, mStartDetail, mStatus, mTag, mTime);
    }
    // getResourceName converts the ID into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
