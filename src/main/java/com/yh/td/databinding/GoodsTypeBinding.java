/*
 * Wraps the goods_type layout in one object that holds typed references to its root
 * ConstraintLayout and to thirty-five views inside it, so callers read fields instead of searching
 * the tree themselves. Either inflate overload builds the view tree and passes its root to bind,
 * or a caller with a tree already built calls bind directly. bind looks up each id in a fixed
 * order, and only when every lookup succeeds does it call the private constructor, which just
 * stores the references. The first absent id stops the lookups and ends in a NullPointerException
 * naming that id, so a built instance never holds a null field.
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

/**
 * ViewBinding asks only for getRoot. The constructor is private, so instances come only from the
 * static methods below.
 */
public final class GoodsTypeBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and handed out by getRoot; it is typed ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are plain View references, so bind accepts any view class for these ids and no cast can
   * fail for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * Each field from here on is a TextView. bind assigns the generic findViewById result to that
   * type, so a view with this id that is not a TextView fails with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mBank;

  @NonNull
  public final TextView mBankNum;

  @NonNull
  public final TextView mCompany;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final TextView mGoodsType;

  @NonNull
  public final TextView mInvoiceType;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPay;

  @NonNull
  public final TextView mPayNote;

  @NonNull
  public final TextView mPayType;

  @NonNull
  public final TextView mPayTypeName;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mRemarks;

  @NonNull
  public final TextView mStartPrice;

  /**
   * Fields, constructor parameters and lookups all follow the same name order, which is why tv10
   * through tv16 come before tv2. A new view has to be added in the same position in all three
   * places.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Only stores its arguments and does no lookups or checks, so the non-null guarantee comes
   * entirely from bind, its one caller. Most parameters share a type, so two swapped arguments in
   * bind would still compile and would bind the wrong views.
   */
  private GoodsTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line10, @NonNull View line2, @NonNull View line3, @NonNull View line5,
      @NonNull View line7, @NonNull View line8, @NonNull TextView mAddress,
      @NonNull TextView mBank, @NonNull TextView mBankNum, @NonNull TextView mCompany,
      @NonNull TextView mEmptyTe, @NonNull TextView mGoodsType, @NonNull TextView mInvoiceType,
      @NonNull TextView mName, @NonNull TextView mNumber, @NonNull TextView mPay,
      @NonNull TextView mPayNote, @NonNull TextView mPayType, @NonNull TextView mPayTypeName,
      @NonNull TextView mPhone, @NonNull TextView mPrice, @NonNull TextView mRemarks,
      @NonNull TextView mStartPrice, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.mAddress = mAddress;
    this.mBank = mBank;
    this.mBankNum = mBankNum;
    this.mCompany = mCompany;
    this.mEmptyTe = mEmptyTe;
    this.mGoodsType = mGoodsType;
    this.mInvoiceType = mInvoiceType;
    this.mName = mName;
    this.mNumber = mNumber;
    this.mPay = mPay;
    this.mPayNote = mPayNote;
    this.mPayType = mPayType;
    this.mPayTypeName = mPayTypeName;
    this.mPhone = mPhone;
    this.mPrice = mPrice;
    this.mRemarks = mRemarks;
    this.mStartPrice = mStartPrice;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout by a covariant
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static GoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used by LayoutInflater only to build
    // matching layout params, and attaching is done by hand below, so the binding wraps the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.goods_type, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing all of these ids, whether it came
   * from inflate or was built elsewhere.
   */
  @NonNull
  public static GoodsTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Example: if the seven line views and mAddress through mPhone are found but mPrice is
      // absent, id holds R.id.mPrice when the break runs, and the message ends in id/mPrice. Only
      // the first missing id is reported, even when later ones are also absent.
      id = R.id.line1;
      // findViewById also checks the root itself and returns the first match of a depth-first
      // search, so if an id appears twice, whichever view the search reaches first is bound.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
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

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = rootView.findViewById(id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mBank;
      TextView mBank = rootView.findViewById(id);
      if (mBank == null) {
        break missingId;
      }

      id = R.id.mBankNum;
      TextView mBankNum = rootView.findViewById(id);
      if (mBankNum == null) {
        break missingId;
      }

      id = R.id.mCompany;
      TextView mCompany = rootView.findViewById(id);
      if (mCompany == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mGoodsType;
      TextView mGoodsType = rootView.findViewById(id);
      if (mGoodsType == null) {
        break missingId;
      }

      id = R.id.mInvoiceType;
      TextView mInvoiceType = rootView.findViewById(id);
      if (mInvoiceType == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNumber;
      TextView mNumber = rootView.findViewById(id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.mPay;
      TextView mPay = rootView.findViewById(id);
      if (mPay == null) {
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

      id = R.id.mPhone;
      TextView mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mRemarks;
      TextView mRemarks = rootView.findViewById(id);
      if (mRemarks == null) {
        break missingId;
      }

      id = R.id.mStartPrice;
      TextView mStartPrice = rootView.findViewById(id);
      if (mStartPrice == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups have succeeded. The root cast comes after them
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new GoodsTypeBinding((ConstraintLayout) rootView, line1, line10, line2, line3, line5,
          line7, line8, mAddress, mBank, mBankNum, mCompany, mEmptyTe, mGoodsType, mInvoiceType,
          mName, mNumber, mPay, mPayNote, mPayType, mPayTypeName, mPhone, mPrice, mRemarks,
          mStartPrice, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv2, tv3, tv6, tv7);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is not known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view surfaces as a NullPointerException, so a caller that wants
    // to catch this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
