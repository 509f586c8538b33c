/*
 * Turns the layout R.layout.activity_setting_password into a holder with fifteen public view
 * fields and a private ConstraintLayout root. inflate builds the view tree and then calls bind;
 * bind on its own suits a tree inflated by other means. bind walks the ids one at a time from cl1
 * to tv6. At the first view it cannot find, it jumps out of the labelled block and throws with
 * that view's resource name. When every lookup succeeds, the private constructor stores the views
 * in final fields that getRoot and callers read afterwards.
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

/**
 * Use the {@link #inflate} or
 * {@link #bind} method to create an instance of this class.
 */
public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * The layout root that bind was given; getRoot returns it unchanged on every call.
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

  /**
   * mCode and mMobile are ClearEditText views found by id; this holder stores them without reading
   * their contents.
   */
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
  public final AppCompatButton mNext;

  @NonNull
  public final TextView mPayTypeName;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private: instances come only from bind, so every field is non-null.
   */
  private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2, @NonNull ConstraintLayout cls3,
      @NonNull View line2, @NonNull ClearEditText mCode, @NonNull TextView mEmptyTe,
      @NonNull TextView mGetCode, @NonNull Header mHeader, @NonNull ClearEditText mMobile,
      @NonNull AppCompatButton mNext, @NonNull TextView mPayTypeName, @NonNull TextView tv2,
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
    this.mNext = mNext;
    this.mPayTypeName = mPayTypeName;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate the correct layout params, while false keeps
    // the returned view as the layout root. Attaching, if requested, happens separately with
    // addView.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step stores the id before searching for it, so when a break happens id already
      // identifies the missing view. For example, if only mCode is absent, the first four lookups
      // succeed and id equals R.id.mCode at the throw.
      id = R.id.cl1;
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
      // A match of a class other than TextView under this id throws ClassCastException on
      // assignment rather than breaking out.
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

      id = R.id.mNext;
      AppCompatButton mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPayTypeName;
      TextView mPayTypeName = rootView.findViewById(id);
      if (mPayTypeName == null) {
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

      // rootView is cast here, so a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException.
      return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, cl1, cls2, cls3, line2,
          mCode, mEmptyTe, mGetCode, mHeader, mMobile, mNext, mPayTypeName, tv2, tv3, tv5, tv6);
    }
    // getResourceName converts the numeric id to its package:type/entry form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
