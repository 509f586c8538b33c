/*
 * Wraps the views of the R.layout.activity_rescue_repair layout in one object, so callers reach
 * each widget through a typed final field instead of looking it up by ID. Control enters through
 * inflate, which builds the view tree and passes its root to bind, or straight through bind when a
 * tree already exists. bind looks up every required view by ID in a fixed order and hands them to
 * the private constructor, which only stores them. If any lookup fails, no binding is built and a
 * NullPointerException naming the missing resource is thrown instead.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls, so a binding either holds all of its views or was never created.
 */
public final class ActivityRescueRepairBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant view whose resource ID has the same name as the
   * field; bind checks them all for null before construction, so the NonNull marks hold for the
   * object's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final ConstraintLayout lin5;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final LinearLayout mAddressLine;

  @NonNull
  public final TextView mCarBrand;

  @NonNull
  public final LinearLayout mCarBrandLin;

  @NonNull
  public final EditText mCarNum;

  @NonNull
  public final TextView mCarType;

  @NonNull
  public final LinearLayout mCarTypeLin;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mImageAddress;

  @NonNull
  public final TextView mMaintenanceName;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final EditText mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final NestedScrollView mSmartRefreshLayout;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final RecyclerView mTags;

  @NonNull
  public final EditText mUseCompany;

  @NonNull
  public final LinearLayout mlin8;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Takes the root plus one argument per public field in declaration order; it does no checks of
   * its own and relies on bind having already rejected nulls.
   */
  private ActivityRescueRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LinearLayout lin1, @NonNull LinearLayout lin10,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull ConstraintLayout lin5,
      @NonNull View line1, @NonNull View line11, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull TextView mAddress,
      @NonNull LinearLayout mAddressLine, @NonNull TextView mCarBrand,
      @NonNull LinearLayout mCarBrandLin, @NonNull EditText mCarNum, @NonNull TextView mCarType,
      @NonNull LinearLayout mCarTypeLin, @NonNull EditText mContent, @NonNull TextView mEmptyTe,
      @NonNull Header mHeader, @NonNull ImageView mImageAddress,
      @NonNull TextView mMaintenanceName, @NonNull EditText mMobile, @NonNull EditText mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mSize,
      @NonNull NestedScrollView mSmartRefreshLayout, @NonNull TextView mSure,
      @NonNull RecyclerView mTags, @NonNull EditText mUseCompany, @NonNull LinearLayout mlin8,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin5 = lin5;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mAddress = mAddress;
    this.mAddressLine = mAddressLine;
    this.mCarBrand = mCarBrand;
    this.mCarBrandLin = mCarBrandLin;
    this.mCarNum = mCarNum;
    this.mCarType = mCarType;
    this.mCarTypeLin = mCarTypeLin;
    this.mContent = mContent;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mImageAddress = mImageAddress;
    this.mMaintenanceName = mMaintenanceName;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSure = mSure;
    this.mTags = mTags;
    this.mUseCompany = mUseCompany;
    this.mlin8 = mlin8;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Returns the same stored root on every call; every other field is a view inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching: with no parent to build them, the root's layout
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityRescueRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, and binds it; a failed lookup in bind
   * surfaces here as the same NullPointerException.
   */
  @NonNull
  public static ActivityRescueRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters of the parent's type for the root, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_rescue_repair, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so it is already in the parent if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own type is ConstraintLayout and whose tree contains all the required
   * IDs, such as one inflated from this layout elsewhere.
   */
  @NonNull
  public static ActivityRescueRepairBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error path after the block, while success returns from inside
    // it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed;
      // lookups run in the same order as the fields, so with several missing views only the first
      // is reported.
      id = R.id.cl1;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // or null when no view in the tree has the ID.
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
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

      id = R.id.lin5;
      ConstraintLayout lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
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

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = rootView.findViewById(id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mAddressLine;
      LinearLayout mAddressLine = rootView.findViewById(id);
      if (mAddressLine == null) {
        break missingId;
      }

      id = R.id.mCarBrand;
      TextView mCarBrand = rootView.findViewById(id);
      if (mCarBrand == null) {
        break missingId;
      }

      id = R.id.mCarBrandLin;
      LinearLayout mCarBrandLin = rootView.findViewById(id);
      if (mCarBrandLin == null) {
        break missingId;
      }

      id = R.id.mCarNum;
      EditText mCarNum = rootView.findViewById(id);
      if (mCarNum == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = rootView.findViewById(id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mCarTypeLin;
      LinearLayout mCarTypeLin = rootView.findViewById(id);
      if (mCarTypeLin == null) {
        break missingId;
      }

      id = R.id.mContent;
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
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

      id = R.id.mImageAddress;
      ImageView mImageAddress = rootView.findViewById(id);
      if (mImageAddress == null) {
        break missingId;
      }

      id = R.id.mMaintenanceName;
      TextView mMaintenanceName = rootView.findViewById(id);
      if (mMaintenanceName == null) {
        break missingId;
      }

      id = R.id.mMobile;
      EditText mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSize;
      TextView mSize = rootView.findViewById(id);
      if (mSize == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      NestedScrollView mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTags;
      RecyclerView mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.mUseCompany;
      EditText mUseCompany = rootView.findViewById(id);
      if (mUseCompany == null) {
        break missingId;
      }

      id = R.id.mlin8;
      LinearLayout mlin8 = rootView.findViewById(id);
      if (mlin8 == null) {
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

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // All lookups succeeded; the cast still throws a ClassCastException if rootView is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityRescueRepairBinding((ConstraintLayout) rootView, cl1, lin1, lin10, lin2,
          lin3, lin5, line1, line11, line2, line3, line4, line5, mAddress, mAddressLine, mCarBrand,
          mCarBrandLin, mCarNum, mCarType, mCarTypeLin, mContent, mEmptyTe, mHeader, mImageAddress,
          mMaintenanceName, mMobile, mName, mRecyclerView, mSize, mSmartRefreshLayout, mSure,
          mTags, mUseCompany, mlin8, tv2, tv3, tv5, tv6);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the
    // package:type/entry form, so with lin1 missing the message ends in a name such as
    // com.yh.td:id/lin1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
