/*
 * Wraps the activity_my_identity layout in an object whose final fields point at its 26 named
 * views. An instance comes either from inflating the layout through one of the inflate overloads
 * or from calling bind on a view that is already inflated. Both routes meet in bind, which does
 * every lookup up front. bind either returns a binding with no null fields or throws naming the
 * first id it could not find. The fields are set once in the private constructor and never change,
 * so a binding stays tied to the one view tree it was built from.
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

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityMyIdentityBinding implements ViewBinding {
  /**
   * Private root of the bound tree, handed out by getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls1;

  @NonNull
  public final ConstraintLayout cls2;

  @NonNull
  public final ConstraintLayout fm1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final TextView mCarNum;

  @NonNull
  public final TextView mData;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mLine1;

  @NonNull
  public final TextView mLine2;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNumber1;

  @NonNull
  public final TextView mNumber2;

  @NonNull
  public final TextView mNumber3;

  @NonNull
  public final TextView mRenew;

  @NonNull
  public final ConstraintLayout mRenewLayout;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final ConstraintLayout mTip;

  @NonNull
  public final TextView mTipText;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  /**
   * Many parameters share the type TextView or ConstraintLayout and are matched purely by
   * position. If two same-typed arguments are swapped in bind's constructor call, the code still
   * compiles but fields end up pointing at the wrong views.
   */
  private ActivityMyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls1, @NonNull ConstraintLayout cls2, @NonNull ConstraintLayout fm1,
      @NonNull ImageView iv1, @NonNull TextView mAction, @NonNull TextView mCarNum,
      @NonNull TextView mData, @NonNull TextView mDetail, @NonNull TextView mEmptyTe,
      @NonNull Header mHeader, @NonNull ImageView mIcon, @NonNull TextView mLine1,
      @NonNull TextView mLine2, @NonNull TextView mName, @NonNull TextView mNumber1,
      @NonNull TextView mNumber2, @NonNull TextView mNumber3, @NonNull TextView mRenew,
      @NonNull ConstraintLayout mRenewLayout, @NonNull TextView mStatus,
      @NonNull ConstraintLayout mTip, @NonNull TextView mTipText, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cls1 = cls1;
    this.cls2 = cls2;
    this.fm1 = fm1;
    this.iv1 = iv1;
    this.mAction = mAction;
    this.mCarNum = mCarNum;
    this.mData = mData;
    this.mDetail = mDetail;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mIcon = mIcon;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mName = mName;
    this.mNumber1 = mNumber1;
    this.mNumber2 = mNumber2;
    this.mNumber3 = mNumber3;
    this.mRenew = mRenew;
    this.mRenewLayout = mRenewLayout;
    this.mStatus = mStatus;
    this.mTip = mTip;
    this.mTipText = mTipText;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent.
    // Passing parent anyway lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.activity_my_identity, parent, false);
    // When attachToParent is true the root is added here by hand, which requires a non-null
    // parent; with a null parent addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup a single exit. For example, if cls1 through iv1 resolve
    // and mAction is absent, the break leaves id equal to R.id.mAction, and the nineteen lookups
    // after it are skipped.
    missingId: {
      id = R.id.cls1;
      // findViewById is generic, so this assignment inserts a cast to ConstraintLayout. A view
      // with this id but of another type throws ClassCastException here rather than producing
      // null, and the same holds for every typed lookup below.
      ConstraintLayout cls1 = rootView.findViewById(id);
      if (cls1 == null) {
        break missingId;
      }

      id = R.id.cls2;
      ConstraintLayout cls2 = rootView.findViewById(id);
      if (cls2 == null) {
        break missingId;
      }

      id = R.id.fm1;
      ConstraintLayout fm1 = rootView.findViewById(id);
      if (fm1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mAction;
      TextView mAction = rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mCarNum;
      TextView mCarNum = rootView.findViewById(id);
      if (mCarNum == null) {
        break missingId;
      }

      id = R.id.mData;
      TextView mData = rootView.findViewById(id);
      if (mData == null) {
        break missingId;
      }

      id = R.id.mDetail;
      TextView mDetail = rootView.findViewById(id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLine1;
      TextView mLine1 = rootView.findViewById(id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mLine2;
      TextView mLine2 = rootView.findViewById(id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNumber1;
      TextView mNumber1 = rootView.findViewById(id);
      if (mNumber1 == null) {
        break missingId;
      }

      id = R.id.mNumber2;
      TextView mNumber2 = rootView.findViewById(id);
      if (mNumber2 == null) {
        break missingId;
      }

      id = R.id.mNumber3;
      TextView mNumber3 = rootView.findViewById(id);
      if (mNumber3 == null) {
        break missingId;
      }

      id = R.id.mRenew;
      TextView mRenew = rootView.findViewById(id);
      if (mRenew == null) {
        break missingId;
      }

      id = R.id.mRenewLayout;
      ConstraintLayout mRenewLayout = rootView.findViewById(id);
      if (mRenewLayout == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTip;
      ConstraintLayout mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mTipText;
      TextView mTipText = rootView.findViewById(id);
      if (mTipText == null) {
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

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all 26 views were found; the cast of rootView fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityMyIdentityBinding((ConstraintLayout) rootView, cls1, cls2, fm1, iv1,
          mAction, mCarNum, mData, mDetail, mEmptyTe, mHeader, mIcon, mLine1, mLine2, mName,
          mNumber1, mNumber2, mNumber3, mRenew, mRenewLayout, mStatus, mTip, mTipText, tv15, tv16,
          tv17, tv2);
    }
    // Only reached through a break; the id is resolved to its resource name so the exception says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
