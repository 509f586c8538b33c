/*
 * Holds typed references to the nine child views of the login layout and to its ConstraintLayout
 * root. Both inflate overloads inflate R.layout.activity_passowrd_login and pass the root to bind,
 * which can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and builds the holder only after every lookup succeeds, so a returned instance never has a
 * null field. If any lookup fails, bind throws instead. getRoot returns the view that bind
 * received.
 */
package com.bz.lib_uesr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bz.lib_uesr.R;
import com.yh.lib_ui.view.ClearEditText;

/**
 * Use the {@link #inflate} or
 * {@link #bind} method to create an instance of this class.
 */
public final class ActivityPassowrdLoginBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, kept as the value of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CheckBox mAgreement;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mForget;

  @NonNull
  public final AppCompatButton mLogin;

  @NonNull
  public final ClearEditText mMobiles;

  @NonNull
  public final ClearEditText mPassword;

  @NonNull
  public final TextView mTip;

  /**
   * Private, so bind, which has already checked every lookup, is the only way to create an
   * instance.
   */
  private ActivityPassowrdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull CheckBox mAgreement, @NonNull ImageView mClose,
      @NonNull TextView mForget, @NonNull AppCompatButton mLogin, @NonNull ClearEditText mMobiles,
      @NonNull ClearEditText mPassword, @NonNull TextView mTip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mAgreement = mAgreement;
    this.mClose = mClose;
    this.mForget = mForget;
    this.mLogin = mLogin;
    this.mMobiles = mMobiles;
    this.mPassword = mPassword;
    this.mTip = mTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassowrdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassowrdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by addView below, so bind still gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_passowrd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassowrdLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.line1;
      // findViewById is generic, so the result is cast to the local's declared type. A view of
      // another class under this id throws ClassCastException instead of yielding null.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      CheckBox mAgreement = rootView.findViewById(id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mForget;
      TextView mForget = rootView.findViewById(id);
      if (mForget == null) {
        break missingId;
      }

      id = R.id.mLogin;
      AppCompatButton mLogin = rootView.findViewById(id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mMobiles;
      ClearEditText mMobiles = rootView.findViewById(id);
      if (mMobiles == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ClearEditText mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      // The cast only succeeds if the layout root is itself a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityPassowrdLoginBinding((ConstraintLayout) rootView, line1, line2,
          mAgreement, mClose, mForget, mLogin, mMobiles, mPassword, mTip);
    }
    // Reached only through a break, so id still names the first view that was not found, in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
