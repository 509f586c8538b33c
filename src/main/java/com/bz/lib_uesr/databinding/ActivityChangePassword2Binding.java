/*
 * Binds the views of the activity_change_password2 layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up fifteen views by id in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, naming the first id it could not
 * find. The root is kept private and returned through getRoot, as ViewBinding requires.
 */
package com.bz.lib_uesr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bz.lib_uesr.R;
import com.yh.lib_ui.view.ClearEditText;
import com.yh.lib_ui.view.Header;

public final class ActivityChangePassword2Binding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cls2;

  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final View line2;

  @NonNull
  public final ClearEditText mCode;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ClearEditText mMobile;

  @NonNull
  public final TextView mPayTypeName;

  @NonNull
  public final AppCompatButton mSure;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances come only from bind, after each view has been checked for null; every
   * field is final and set once here.
   */
  private ActivityChangePassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2, @NonNull ConstraintLayout cls3,
      @NonNull View line2, @NonNull ClearEditText mCode, @NonNull TextView mEmptyTe,
      @NonNull TextView mGetCode, @NonNull Header mHeader, @NonNull ClearEditText mMobile,
      @NonNull TextView mPayTypeName, @NonNull AppCompatButton mSure, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cls2 = cls2;
    this.cls3 = cls3;
    this.line2 = line2;
    this.mCode = mCode;
    this.mEmptyTe = mEmptyTe;
    this.mGetCode = mGetCode;
    this.mHeader = mHeader;
    this.mMobile = mMobile;
    this.mPayTypeName = mPayTypeName;
    this.mSure = mSure;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build fitting layout params for the root, but
    // attachToRoot is false; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_change_password2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the root's own subtree, so bind works the same whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassword2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. For example, if both mCode and mSure are absent, the error names mCode because it
    // is checked first.
    missingId: {
      id = R.id.cl1;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cls2;
      ConstraintLayout cls2 = rootView.findViewById(id);
      if (cls2 == null) {
        break missingId;
      }

      id = R.id.cls3;
      ConstraintLayout cls3 = rootView.findViewById(id);
      if (cls3 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mCode;
      ClearEditText mCode = rootView.findViewById(id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMobile;
      ClearEditText mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mPayTypeName;
      TextView mPayTypeName = rootView.findViewById(id);
      if (mPayTypeName == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatButton mSure = rootView.findViewById(id);
      if (mSure == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast needs rootView itself to be a
      // ConstraintLayout.
      return new ActivityChangePassword2Binding((ConstraintLayout) rootView, cl1, cls2, cls3, line2,
          mCode, mEmptyTe, mGetCode, mHeader, mMobile, mPayTypeName, mSure, tv2, tv3, tv5, tv6);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
