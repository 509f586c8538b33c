/*
 * Binds the layout R.layout.activity_setting_password2 to a holder whose fourteen public fields
 * reference its child views, with the ConstraintLayout root kept private behind getRoot. The
 * inflate overloads create the view tree and delegate to bind; bind may also be used alone on an
 * existing tree. bind searches the root and its descendants for each id in turn and stops at the
 * first miss to throw. Otherwise it passes all the views to the private constructor. The fields
 * are final, so an instance always refers to the views of the tree it was bound to.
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
public final class ActivitySettingPassword2Binding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot, which returns exactly the view given
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout fields are containers found by id within the root. bind checks them
   * first, so a layout lacking them fails before any other lookup.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cls2;

  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ClearEditText mPassword;

  @NonNull
  public final ClearEditText mPassword2;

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

  private ActivitySettingPassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2, @NonNull ConstraintLayout cls3,
      @NonNull View line2, @NonNull TextView mEmptyTe, @NonNull Header mHeader,
      @NonNull ClearEditText mPassword, @NonNull ClearEditText mPassword2,
      @NonNull TextView mPayTypeName, @NonNull AppCompatButton mSure, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cls2 = cls2;
    this.cls3 = cls3;
    this.line2 = line2;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mPassword = mPassword;
    this.mPassword2 = mPassword2;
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
    return rootView;
  }

  @NonNull
  public static ActivitySettingPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return the parent rather
    // than the layout root, and bind needs the root. addView below performs the attaching instead.
    View root = inflater.inflate(R.layout.activity_setting_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPassword2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Header is looked up like any other child. If a view of a different class carries this id,
      // the implicit cast from findViewById throws ClassCastException.
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ClearEditText mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPassword2;
      // mPassword and mPassword2 are separate ids, and each must exist in the layout. When both
      // are absent, only mPassword is reported because it is checked first.
      ClearEditText mPassword2 = rootView.findViewById(id);
      if (mPassword2 == null) {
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

      return new ActivitySettingPassword2Binding((ConstraintLayout) rootView, cl1, cls2, cls3,
          line2, mEmptyTe, mHeader, mPassword, mPassword2, mPayTypeName, mSure, tv2, tv3, tv5, tv6);
    }
    // Only a break reaches here, leaving id set to the first missing view. getResourceName turns
    // that integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
