/*
 * Gives typed access to the activity_auth layout's root ConstraintLayout and 43 views under it:
 * seven EditTexts, labels, layout containers, two RecyclerViews, a Header and five
 * DeleteImageViews. Control runs from either inflate overload, which builds the tree and hands it
 * to bind, or straight into bind for a tree inflated elsewhere. bind looks up the 43 ids one by
 * one in a fixed order and reaches the private constructor only when none is missing, so every
 * field of a returned binding is non-null. The object only stores references and sets no
 * listeners, text or adapters.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;
import com.yh.td.view.DeleteImageView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * new layout tree needs a new binding from bind.
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, so the view under this id must be a ConstraintLayout or subclass;
   * otherwise the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  /**
   * Unlike the LinearLayout fields around it, this one is a ConstraintLayout, as are lin4 and
   * lin5; changing the view type in the layout means changing it here and in bind.
   */
  @NonNull
  public final ConstraintLayout lin11;

  @NonNull
  public final LinearLayout lin12;

  @NonNull
  public final LinearLayout lin13;

  @NonNull
  public final LinearLayout lin14;

  @NonNull
  public final LinearLayout lin15;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final ConstraintLayout lin4;

  @NonNull
  public final ConstraintLayout lin5;

  /**
   * Declared as plain View, so this id and line2 accept any widget type without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout mAddCar;

  @NonNull
  public final TextView mAuth;

  /**
   * One of five DeleteImageView fields, with mCarPhoto, mDHeader, mFront and mLicense; the layout
   * must use that class for each of these ids.
   */
  @NonNull
  public final DeleteImageView mBack;

  @NonNull
  public final LinearLayout mCarBarndLayout;

  @NonNull
  public final TextView mCarBrand;

  @NonNull
  public final TextView mCarColor;

  /**
   * One of seven EditText fields; the binding never reads or checks their text, which is left to
   * callers.
   */
  @NonNull
  public final EditText mCarHigh;

  @NonNull
  public final EditText mCarLength;

  @NonNull
  public final EditText mCarNum;

  @NonNull
  public final DeleteImageView mCarPhoto;

  @NonNull
  public final TextView mCarType;

  @NonNull
  public final LinearLayout mCarTypeLayout;

  @NonNull
  public final EditText mCarVolume;

  @NonNull
  public final EditText mCarWide;

  @NonNull
  public final EditText mCardNum;

  @NonNull
  public final LinearLayout mColorLayout;

  @NonNull
  public final TextView mCompany;

  @NonNull
  public final LinearLayout mCompanyLayout;

  @NonNull
  public final DeleteImageView mDHeader;

  @NonNull
  public final DeleteImageView mFront;

  /**
   * Header comes from the com.yh.lib_ui.view package, the same type ActivityAccountBinding exposes
   * as mHeader.
   */
  @NonNull
  public final Header mHeader;

  @NonNull
  public final DeleteImageView mLicense;

  /**
   * The binding sets neither an adapter nor a layout manager on this list or on mTags.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mTags;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final ConstraintLayout mlin1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  /**
   * Arguments are positional and many share a type, such as the twelve LinearLayouts, so swapping
   * two of them in the call from bind would still compile but bind the wrong views.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls3, @NonNull LinearLayout lin1, @NonNull LinearLayout lin10,
      @NonNull ConstraintLayout lin11, @NonNull LinearLayout lin12, @NonNull LinearLayout lin13,
      @NonNull LinearLayout lin14, @NonNull LinearLayout lin15, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull ConstraintLayout lin4, @NonNull ConstraintLayout lin5,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout mAddCar,
      @NonNull TextView mAuth, @NonNull DeleteImageView mBack,
      @NonNull LinearLayout mCarBarndLayout, @NonNull TextView mCarBrand,
      @NonNull TextView mCarColor, @NonNull EditText mCarHigh, @NonNull EditText mCarLength,
      @NonNull EditText mCarNum, @NonNull DeleteImageView mCarPhoto, @NonNull TextView mCarType,
      @NonNull LinearLayout mCarTypeLayout, @NonNull EditText mCarVolume,
      @NonNull EditText mCarWide, @NonNull EditText mCardNum, @NonNull LinearLayout mColorLayout,
      @NonNull TextView mCompany, @NonNull LinearLayout mCompanyLayout,
      @NonNull DeleteImageView mDHeader, @NonNull DeleteImageView mFront, @NonNull Header mHeader,
      @NonNull DeleteImageView mLicense, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mTags, @NonNull TextView mTip, @NonNull EditText mUserName,
      @NonNull ConstraintLayout mlin1, @NonNull TextView tv3, @NonNull TextView tv6) {
    // Plain assignment with no checks; non-null values are guaranteed by bind, the only caller.
    this.rootView = rootView;
    this.cls3 = cls3;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin11 = lin11;
    this.lin12 = lin12;
    this.lin13 = lin13;
    this.lin14 = lin14;
    this.lin15 = lin15;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.line1 = line1;
    this.line2 = line2;
    this.mAddCar = mAddCar;
    this.mAuth = mAuth;
    this.mBack = mBack;
    this.mCarBarndLayout = mCarBarndLayout;
    this.mCarBrand = mCarBrand;
    this.mCarColor = mCarColor;
    this.mCarHigh = mCarHigh;
    this.mCarLength = mCarLength;
    this.mCarNum = mCarNum;
    this.mCarPhoto = mCarPhoto;
    this.mCarType = mCarType;
    this.mCarTypeLayout = mCarTypeLayout;
    this.mCarVolume = mCarVolume;
    this.mCarWide = mCarWide;
    this.mCardNum = mCardNum;
    this.mColorLayout = mColorLayout;
    this.mCompany = mCompany;
    this.mCompanyLayout = mCompanyLayout;
    this.mDHeader = mDHeader;
    this.mFront = mFront;
    this.mHeader = mHeader;
    this.mLicense = mLicense;
    this.mRecyclerView = mRecyclerView;
    this.mTags = mTags;
    this.mTip = mTip;
    this.mUserName = mUserName;
    this.mlin1 = mlin1;
    this.tv3 = tv3;
    this.tv6 = tv6;
  }

  /**
   * Returns the same root that bind received, cast once to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root is returned unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind sees the inflated root itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 43 ids, since findViewById searches the view and its
   * descendants; the root itself must still be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    // The labeled block lets each failed lookup break to the shared error path below, while the
    // success path returns from inside the block.
    missingId: {
      id = R.id.cls3;
      ConstraintLayout cls3 = rootView.findViewById(id);
      if (cls3 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin10;
      LinearLayout lin10 = rootView.findViewById(id);
      if (lin10 == null) {
        break missingId;
      }

      // lin11 is fetched as ConstraintLayout; a LinearLayout under this id would throw
      // ClassCastException, not the missing-view exception.
      id = R.id.lin11;
      ConstraintLayout lin11 = rootView.findViewById(id);
      if (lin11 == null) {
        break missingId;
      }

      id = R.id.lin12;
      LinearLayout lin12 = rootView.findViewById(id);
      if (lin12 == null) {
        break missingId;
      }

      id = R.id.lin13;
      LinearLayout lin13 = rootView.findViewById(id);
      if (lin13 == null) {
        break missingId;
      }

      id = R.id.lin14;
      LinearLayout lin14 = rootView.findViewById(id);
      if (lin14 == null) {
        break missingId;
      }

      id = R.id.lin15;
      LinearLayout lin15 = rootView.findViewById(id);
      if (lin15 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      ConstraintLayout lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      ConstraintLayout lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      // No cast can fail for line1 or line2 because their local type is View.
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

      id = R.id.mAddCar;
      ConstraintLayout mAddCar = rootView.findViewById(id);
      if (mAddCar == null) {
        break missingId;
      }

      id = R.id.mAuth;
      TextView mAuth = rootView.findViewById(id);
      if (mAuth == null) {
        break missingId;
      }

      // DeleteImageView lookups, here and for mCarPhoto, mDHeader, mFront and mLicense, throw
      // ClassCastException if the layout declares a different class under these ids.
      id = R.id.mBack;
      DeleteImageView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCarBarndLayout;
      LinearLayout mCarBarndLayout = rootView.findViewById(id);
      if (mCarBarndLayout == null) {
        break missingId;
      }

      id = R.id.mCarBrand;
      TextView mCarBrand = rootView.findViewById(id);
      if (mCarBrand == null) {
        break missingId;
      }

      id = R.id.mCarColor;
      TextView mCarColor = rootView.findViewById(id);
      if (mCarColor == null) {
        break missingId;
      }

      id = R.id.mCarHigh;
      EditText mCarHigh = rootView.findViewById(id);
      if (mCarHigh == null) {
        break missingId;
      }

      id = R.id.mCarLength;
      EditText mCarLength = rootView.findViewById(id);
      if (mCarLength == null) {
        break missingId;
      }

      id = R.id.mCarNum;
      EditText mCarNum = rootView.findViewById(id);
      if (mCarNum == null) {
        break missingId;
      }

      id = R.id.mCarPhoto;
      DeleteImageView mCarPhoto = rootView.findViewById(id);
      if (mCarPhoto == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = rootView.findViewById(id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mCarTypeLayout;
      LinearLayout mCarTypeLayout = rootView.findViewById(id);
      if (mCarTypeLayout == null) {
        break missingId;
      }

      id = R.id.mCarVolume;
      EditText mCarVolume = rootView.findViewById(id);
      if (mCarVolume == null) {
        break missingId;
      }

      id = R.id.mCarWide;
      EditText mCarWide = rootView.findViewById(id);
      if (mCarWide == null) {
        break missingId;
      }

      id = R.id.mCardNum;
      EditText mCardNum = rootView.findViewById(id);
      if (mCardNum == null) {
        break missingId;
      }

      id = R.id.mColorLayout;
      LinearLayout mColorLayout = rootView.findViewById(id);
      if (mColorLayout == null) {
        break missingId;
      }

      id = R.id.mCompany;
      TextView mCompany = rootView.findViewById(id);
      if (mCompany == null) {
        break missingId;
      }

      id = R.id.mCompanyLayout;
      LinearLayout mCompanyLayout = rootView.findViewById(id);
      if (mCompanyLayout == null) {
        break missingId;
      }

      // mDHeader and mHeader are different ids with different types: DeleteImageView here, Header
      // two lookups later.
      id = R.id.mDHeader;
      DeleteImageView mDHeader = rootView.findViewById(id);
      if (mDHeader == null) {
        break missingId;
      }

      id = R.id.mFront;
      DeleteImageView mFront = rootView.findViewById(id);
      if (mFront == null) {
        break missingId;
      }

      // mHeader must be the Header type from com.yh.lib_ui.view for this assignment to succeed.
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mLicense;
      DeleteImageView mLicense = rootView.findViewById(id);
      if (mLicense == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTags;
      RecyclerView mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mlin1;
      ConstraintLayout mlin1 = rootView.findViewById(id);
      if (mlin1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // tv6 is the last lookup; getting past it means all 43 views were found.
      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces here
      // as ClassCastException even when all ids are present.
      return new ActivityAuthBinding((ConstraintLayout) rootView, cls3, lin1, lin10, lin11, lin12,
          lin13, lin14, lin15, lin2, lin3, lin4, lin5, line1, line2, mAddCar, mAuth, mBack,
          mCarBarndLayout, mCarBrand, mCarColor, mCarHigh, mCarLength, mCarNum, mCarPhoto, mCarType,
          mCarTypeLayout, mCarVolume, mCarWide, mCardNum, mColorLayout, mCompany, mCompanyLayout,
          mDHeader, mFront, mHeader, mLicense, mRecyclerView, mTags, mTip, mUserName, mlin1, tv3,
          tv6);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and an incomplete layout
    // fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
