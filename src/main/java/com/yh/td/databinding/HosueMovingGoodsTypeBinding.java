/*
 * Gives typed access to the views of the hosue_moving_goods_type layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, and bind can also be called on a view tree
 * that already exists. bind looks up every child by ID in a fixed order and stops at the first one
 * it cannot find. It only calls the constructor once all lookups succeed, so a returned instance
 * never holds a null view. After that the object keeps only these final references and does no
 * further work.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

/**
 * 类型
 */
public final class HosueMovingGoodsTypeBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind fills it by casting the view it was given, so it is
   * that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final TextView mFrome;

  @NonNull
  public final TextView mPay;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of the views it
   * references as one, although those views are not its children.
   */
  @NonNull
  public final Group mPayGroup;

  @NonNull
  public final TextView mPayNote;

  @NonNull
  public final TextView mPayType;

  @NonNull
  public final TextView mPayTypeName;

  @NonNull
  public final TextView mRemarks;

  @NonNull
  public final TextView mServices;

  @NonNull
  public final TextView mStartPrice;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  private HosueMovingGoodsTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line5,
      @NonNull View line7, @NonNull TextView mEmptyTe, @NonNull TextView mFrome,
      @NonNull TextView mPay, @NonNull Group mPayGroup, @NonNull TextView mPayNote,
      @NonNull TextView mPayType, @NonNull TextView mPayTypeName, @NonNull TextView mRemarks,
      @NonNull TextView mServices, @NonNull TextView mStartPrice, @NonNull TextView tv0,
      @NonNull TextView tv3, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line7 = line7;
    this.mEmptyTe = mEmptyTe;
    this.mFrome = mFrome;
    this.mPay = mPay;
    this.mPayGroup = mPayGroup;
    this.mPayNote = mPayNote;
    this.mPayType = mPayType;
    this.mPayTypeName = mPayTypeName;
    this.mRemarks = mRemarks;
    this.mServices = mServices;
    this.mStartPrice = mStartPrice;
    this.tv0 = tv0;
    this.tv3 = tv3;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored root on every call and creates no views.
    return rootView;
  }

  @NonNull
  public static HosueMovingGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflater has no container to build layout
    // parameters for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HosueMovingGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters for the root.
    // Attachment is always false here, so the returned view is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.hosue_moving_goods_type, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Calls findViewById on rootView, which searches that view and its descendants. Any failed
   * lookup breaks out of the labelled block while id still holds the ID that was not found. For
   * example, if line0 and line1 resolve but line2 does not, id equals R.id.line2 and that name
   * goes into the message. Later IDs are not looked up.
   */
  @NonNull
  public static HosueMovingGoodsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mFrome;
      TextView mFrome = rootView.findViewById(id);
      if (mFrome == null) {
        break missingId;
      }

      id = R.id.mPay;
      TextView mPay = rootView.findViewById(id);
      if (mPay == null) {
        break missingId;
      }

      // Only the Group view is checked here, not the views it references.
      id = R.id.mPayGroup;
      Group mPayGroup = rootView.findViewById(id);
      if (mPayGroup == null) {
        break missingId;
      }

      id = R.id.mPayNote;
      TextView mPayNote = rootView.findViewById(id);
      if (mPayNote == null) {
        break missingId;
      }

      id = R.id.mPayType;
      TextView mPayType = rootView.findViewById(id);
      if (mPayType == null) {
        break missingId;
      }

      id = R.id.mPayTypeName;
      TextView mPayTypeName = rootView.findViewById(id);
      if (mPayTypeName == null) {
        break missingId;
      }

      id = R.id.mRemarks;
      TextView mRemarks = rootView.findViewById(id);
      if (mRemarks == null) {
        break missingId;
      }

      id = R.id.mServices;
      TextView mServices = rootView.findViewById(id);
      if (mServices == null) {
        break missingId;
      }

      id = R.id.mStartPrice;
      TextView mStartPrice = rootView.findViewById(id);
      if (mStartPrice == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, not with the missing-ID error.
      return new HosueMovingGoodsTypeBinding((ConstraintLayout) rootView, line0, line1, line2,
          line3, line5, line7, mEmptyTe, mFrome, mPay, mPayGroup, mPayNote, mPayType, mPayTypeName,
          mRemarks, mServices, mStartPrice, tv0, tv3, tv6);
    }
    // Only reached after a break. It turns the numeric ID into the package:type/entry name that
    // Resources.getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
