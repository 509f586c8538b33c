/*
 * Holds typed references to the views of the activity_subscribe layout, so callers can reach them
 * without doing their own lookups. A caller either lets one of the inflate methods build the
 * layout or hands an already built tree to bind. Both paths end in bind, which looks up
 * thirty-five child views by id and passes them, with the root, to the private constructor. A
 * returned binding therefore has every field set and none null, because a missing id makes bind
 * throw instead of returning a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and handed out through getRoot, which is what
   * ViewBinding users pass on as the content view.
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
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final ConstraintLayout lin5;

  /**
   * The line fields are typed as plain View, so only View methods such as setVisibility are
   * reachable on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView mCarBrand;

  @NonNull
  public final LinearLayout mCarBrandLin;

  /**
   * The five EditText fields (mCarNum, mContent, mMobile, mName, mUseCompany) are typed as
   * EditText, so getText on them returns an Editable that callers can read or change in place.
   */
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
  public final TextView mMaintenanceName;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final EditText mName;

  /**
   * This class sets no adapter or layout manager on mRecyclerView or mTags; that is left to
   * whoever owns the binding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  /**
   * Declared as a NestedScrollView, so callers get scroll container methods on it and nothing more
   * specific.
   */
  @NonNull
  public final NestedScrollView mSmartRefreshLayout;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final RecyclerView mTags;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final EditText mUseCompany;

  @NonNull
  public final LinearLayout mlin7;

  @NonNull
  public final LinearLayout mlin8;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. Many parameters share a type, so a swapped argument in the call from bind would still
   * compile; the argument order there must follow this list exactly.
   */
  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin10, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull ConstraintLayout lin5, @NonNull View line1,
      @NonNull View line11, @NonNull View line2, @NonNull View line4, @NonNull View line5,
      @NonNull View line7, @NonNull TextView mCarBrand, @NonNull LinearLayout mCarBrandLin,
      @NonNull EditText mCarNum, @NonNull TextView mCarType, @NonNull LinearLayout mCarTypeLin,
      @NonNull EditText mContent, @NonNull TextView mEmptyTe, @NonNull Header mHeader,
      @NonNull TextView mMaintenanceName, @NonNull EditText mMobile, @NonNull EditText mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mSize,
      @NonNull NestedScrollView mSmartRefreshLayout, @NonNull TextView mSure,
      @NonNull RecyclerView mTags, @NonNull TextView mTime, @NonNull EditText mUseCompany,
      @NonNull LinearLayout mlin7, @NonNull LinearLayout mlin8, @NonNull TextView tv2,
      @NonNull TextView tv5, @NonNull TextView tv6) {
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
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.mCarBrand = mCarBrand;
    this.mCarBrandLin = mCarBrandLin;
    this.mCarNum = mCarNum;
    this.mCarType = mCarType;
    this.mCarTypeLin = mCarTypeLin;
    this.mContent = mContent;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mMaintenanceName = mMaintenanceName;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSure = mSure;
    this.mTags = mTags;
    this.mTime = mTime;
    this.mUseCompany = mUseCompany;
    this.mlin7 = mlin7;
    this.mlin8 = mlin8;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, whether or not it has been attached
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the inflater makes no layout params for the root,
   * and the caller attaches the root itself, for example through setContentView.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attachment is kept false here and done by hand below, so that root is the inflated layout
    // itself and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any tree built from activity_subscribe, not only one made by inflate; rootView must
   * itself be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // sought. The success path returns from inside the block, so reaching the code after it always
    // means a view was missing.
    missingId: {
      id = R.id.cl1;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. Its generic result is cast to the declared type on assignment, so a view with the
      // right id but a different class throws ClassCastException here rather than breaking out of
      // the block.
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

      // Because line1 is assigned to a plain View, any widget type with this id passes the lookup;
      // the same holds for the other line views.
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

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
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

      // Header is the shared UI library's view, so the layout must use that class, or a subclass,
      // for this id or the assignment throws.
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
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

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUseCompany;
      EditText mUseCompany = rootView.findViewById(id);
      if (mUseCompany == null) {
        break missingId;
      }

      id = R.id.mlin7;
      LinearLayout mlin7 = rootView.findViewById(id);
      if (mlin7 == null) {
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

      // The order of the checks decides which id is reported when several are missing: if both
      // lin2 and tv6 are absent, only lin2 appears in the message.
      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after every lookup has passed.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, cl1, lin1, lin10, lin2, lin3,
          lin5, line1, line11, line2, line4, line5, line7, mCarBrand, mCarBrandLin, mCarNum,
          mCarType, mCarTypeLin, mContent, mEmptyTe, mHeader, mMaintenanceName, mMobile, mName,
          mRecyclerView, mSize, mSmartRefreshLayout, mSure, mTags, mTime, mUseCompany, mlin7, mlin8,
          tv2, tv5, tv6);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points
    // straight at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers either get a complete binding or this exception, which this
    // class does not catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
