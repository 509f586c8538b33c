/*
 * Binds the item_find_goods layout, a ConstraintLayout root with eighteen named children, to one
 * object of final, non-null fields. The inflate methods create the tree from the layout and hand
 * it to bind. Bind can also be called directly on a view that was inflated elsewhere. Bind
 * resolves each child by id in a fixed order, builds the instance only when all are found, and
 * otherwise reports the first id that is absent. Besides plain text and image views, the fields
 * include a RecyclerView, a FlowLayout and an InteracpetConstraintLayout, typed exactly as the
 * layout declares them.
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
import com.yh.td.view.InteracpetConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller.
 */
public final class ItemFindGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as the app's own InteracpetConstraintLayout rather than a platform class, so its lookup
   * in bind fails with ClassCastException if the layout's view under this id has a different
   * class.
   */
  @NonNull
  public final InteracpetConstraintLayout lin;

  @NonNull
  public final ImageView mAddPrice;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mEmptyTe;

  /**
   * A RecyclerView nested inside this item; the caller fills it through its own adapter, separate
   * from the adapter that shows this item.
   */
  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final TextView mGet;

  @NonNull
  public final TextView mPlatformPrice;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final ImageView mService;

  @NonNull
  public final TextView mSourceType;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final TextView mStatus;

  /**
   * The lookup result is assigned to the declared type, so the view under R.id.mTags must be this
   * app's FlowLayout or a subclass.
   */
  @NonNull
  public final FlowLayout mTags;

  @NonNull
  public final TextView mYDistance;

  @NonNull
  public final TextView tv2;

  /**
   * Only stores the already checked references. The arguments must arrive in the same order as
   * bind passes them, and several share the TextView type, so swapping two would compile but point
   * fields at the wrong views.
   */
  private ItemFindGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull InteracpetConstraintLayout lin, @NonNull ImageView mAddPrice, @NonNull TextView mDate,
      @NonNull TextView mDistance, @NonNull TextView mEmptyTe,
      @NonNull RecyclerView mEndRecyclerView, @NonNull TextView mGet,
      @NonNull TextView mPlatformPrice, @NonNull TextView mPrice, @NonNull ImageView mService,
      @NonNull TextView mSourceType, @NonNull TextView mStart, @NonNull TextView mStartDetail,
      @NonNull TextView mStatus, @NonNull FlowLayout mTags, @NonNull TextView mYDistance,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.mAddPrice = mAddPrice;
    this.mDate = mDate;
    this.mDistance = mDistance;
    this.mEmptyTe = mEmptyTe;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mGet = mGet;
    this.mPlatformPrice = mPlatformPrice;
    this.mPrice = mPrice;
    this.mService = mService;
    this.mSourceType = mSourceType;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
    this.mStatus = mStatus;
    this.mTags = mTags;
    this.mYDistance = mYDistance;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has no parent, so its root's layout size attributes are not applied
    // as LayoutParams until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point. The view is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Eighteen lookups run in field order. The first null one exits the block with id still set to
    // it, so the error always names that first absent view, even if others are absent too.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin;
      InteracpetConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mAddPrice;
      ImageView mAddPrice = rootView.findViewById(id);
      if (mAddPrice == null) {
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

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mGet;
      TextView mGet = rootView.findViewById(id);
      if (mGet == null) {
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

      id = R.id.mService;
      ImageView mService = rootView.findViewById(id);
      if (mService == null) {
        break missingId;
      }

      id = R.id.mSourceType;
      TextView mSourceType = rootView.findViewById(id);
      if (mSourceType == null) {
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

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemFindGoodsBinding((ConstraintLayout) rootView, iv1, lin, mAddPrice, mDate,
          mDistance, mEmptyTe, mEndRecyclerView, mGet, mPlatformPrice, mPrice, mService, mSourceType,
          mStart, mStartDetail, mStatus, mTags, mYDistance, tv2);
    }
    // Builds a message such as one ending in id/mTags from the numeric id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
