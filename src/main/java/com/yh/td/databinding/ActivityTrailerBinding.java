/*
 * Wraps the R.layout.activity_trailer view tree in one object whose public final fields point at
 * its named child views, so a screen looks each view up once instead of calling findViewById again
 * and again. Either inflate overload builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind can also be called on a tree that already exists. bind resolves every required
 * child by id and hands them all to the private constructor. A missing child aborts the whole
 * binding with a NullPointerException naming that id, so a caller gets either every reference or
 * none.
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

public final class ActivityTrailerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires. It is
   * the very view passed to bind, cast to ConstraintLayout, not a child looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin12;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin6;

  /**
   * The line fields are declared as plain View, so whatever view class the layout uses under these
   * ids is accepted without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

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
  public final TextView mCompany;

  @NonNull
  public final LinearLayout mCompanyLin;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final EditText mEnd;

  @NonNull
  public final LinearLayout mEndLine;

  /**
   * Declared as the Header class from com.yh.lib_ui.view, so the view carrying this id must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException instead
   * of the missing-id exception.
   */
  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mImageEnd;

  @NonNull
  public final ImageView mImageStart;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final EditText mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  /**
   * Typed as NestedScrollView. As with every typed field, bind checks only that a view with this
   * id exists, and a view of an unrelated class makes the implicit cast on assignment fail.
   */
  @NonNull
  public final NestedScrollView mSmartRefreshLayout;

  @NonNull
  public final EditText mStart;

  @NonNull
  public final LinearLayout mStartLine;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final EditText mUseCompany;

  @NonNull
  public final EditText mWeight;

  @NonNull
  public final LinearLayout mlin8;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so the
   * argument order in bind must match this list exactly. Swapping two TextViews, for example,
   * still compiles but points the fields at the wrong views.
   */
  private ActivityTrailerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin10, @NonNull LinearLayout lin12,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin6, @NonNull View line1,
      @NonNull View line10, @NonNull View line11, @NonNull View line12, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView mCarBrand,
      @NonNull LinearLayout mCarBrandLin, @NonNull EditText mCarNum, @NonNull TextView mCarType,
      @NonNull LinearLayout mCarTypeLin, @NonNull TextView mCompany,
      @NonNull LinearLayout mCompanyLin, @NonNull EditText mContent, @NonNull TextView mDistance,
      @NonNull TextView mEmptyTe, @NonNull EditText mEnd, @NonNull LinearLayout mEndLine,
      @NonNull Header mHeader, @NonNull ImageView mImageEnd, @NonNull ImageView mImageStart,
      @NonNull EditText mMobile, @NonNull EditText mName, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mSize, @NonNull NestedScrollView mSmartRefreshLayout,
      @NonNull EditText mStart, @NonNull LinearLayout mStartLine, @NonNull TextView mSure,
      @NonNull EditText mUseCompany, @NonNull EditText mWeight, @NonNull LinearLayout mlin8,
      @NonNull TextView tv2, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin12 = lin12;
    this.lin2 = lin2;
    this.lin6 = lin6;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mCarBrand = mCarBrand;
    this.mCarBrandLin = mCarBrandLin;
    this.mCarNum = mCarNum;
    this.mCarType = mCarType;
    this.mCarTypeLin = mCarTypeLin;
    this.mCompany = mCompany;
    this.mCompanyLin = mCompanyLin;
    this.mContent = mContent;
    this.mDistance = mDistance;
    this.mEmptyTe = mEmptyTe;
    this.mEnd = mEnd;
    this.mEndLine = mEndLine;
    this.mHeader = mHeader;
    this.mImageEnd = mImageEnd;
    this.mImageStart = mImageStart;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mStart = mStart;
    this.mStartLine = mStartLine;
    this.mSure = mSure;
    this.mUseCompany = mUseCompany;
    this.mWeight = mWeight;
    this.mlin8 = mlin8;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. With no parent the
   * inflater has no LayoutParams to create for the root, so layout_ attributes on the root element
   * are dropped.
   */
  @NonNull
  public static ActivityTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout root itself, which bind needs.
    // parent, when given, is used only to build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_trailer, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent when bind runs, so if bind throws for a missing
    // view, the inflated tree stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTrailerBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found, which the code after the block reports.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the exception. The return is reached only when all 44 lookups succeed.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. If both lin10 and
      // mWeight were absent, the break after lin10 fires and mWeight is never searched.
      id = R.id.cl1;
      // findViewById searches rootView and all of its descendants, so the child may sit at any
      // depth under the root.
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

      id = R.id.lin12;
      LinearLayout lin12 = rootView.findViewById(id);
      if (lin12 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = rootView.findViewById(id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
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

      id = R.id.mCompany;
      TextView mCompany = rootView.findViewById(id);
      if (mCompany == null) {
        break missingId;
      }

      id = R.id.mCompanyLin;
      LinearLayout mCompanyLin = rootView.findViewById(id);
      if (mCompanyLin == null) {
        break missingId;
      }

      id = R.id.mContent;
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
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

      id = R.id.mEnd;
      EditText mEnd = rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mEndLine;
      LinearLayout mEndLine = rootView.findViewById(id);
      if (mEndLine == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mImageEnd;
      ImageView mImageEnd = rootView.findViewById(id);
      if (mImageEnd == null) {
        break missingId;
      }

      id = R.id.mImageStart;
      ImageView mImageStart = rootView.findViewById(id);
      if (mImageStart == null) {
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

      id = R.id.mStart;
      EditText mStart = rootView.findViewById(id);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStartLine;
      LinearLayout mStartLine = rootView.findViewById(id);
      if (mStartLine == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mUseCompany;
      EditText mUseCompany = rootView.findViewById(id);
      if (mUseCompany == null) {
        break missingId;
      }

      id = R.id.mWeight;
      EditText mWeight = rootView.findViewById(id);
      if (mWeight == null) {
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

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong type. A root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new ActivityTrailerBinding((ConstraintLayout) rootView, cl1, lin1, lin10, lin12, lin2,
          lin6, line1, line10, line11, line12, line2, line3, line4, line5, mCarBrand, mCarBrandLin,
          mCarNum, mCarType, mCarTypeLin, mCompany, mCompanyLin, mContent, mDistance, mEmptyTe, mEnd,
          mEndLine, mHeader, mImageEnd, mImageStart, mMobile, mName, mRecyclerView, mSize,
          mSmartRefreshLayout, mStart, mStartLine, mSure, mUseCompany, mWeight, mlin8, tv2, tv5, tv6,
          tv7);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // the id as written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that needs to survive a layout lacking one of these
    // views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
