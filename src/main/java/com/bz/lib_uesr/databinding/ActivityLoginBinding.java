/*
 * Binds the seven views of the activity_login layout, from line1 to mTip, to typed final fields.
 * Both inflate overloads end in bind, which checks each view in a fixed order and throws naming
 * the first id it cannot find. The ConstraintLayout root is returned by getRoot.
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
 * Instances exist only through bind, so every public field is non-null once an instance is
 * returned.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final CheckBox mAgreement;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final AppCompatButton mGetCode;

  @NonNull
  public final ClearEditText mMobiles;

  @NonNull
  public final AppCompatButton mPwdLogin;

  @NonNull
  public final TextView mTip;

  /**
   * Private, so only bind creates instances, after all seven lookups succeed.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull CheckBox mAgreement, @NonNull ImageView mClose, @NonNull AppCompatButton mGetCode,
      @NonNull ClearEditText mMobiles, @NonNull AppCompatButton mPwdLogin, @NonNull TextView mTip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mAgreement = mAgreement;
    this.mClose = mClose;
    this.mGetCode = mGetCode;
    this.mMobiles = mMobiles;
    this.mPwdLogin = mPwdLogin;
    this.mTip = mTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a break leaves it naming the failing view. For example,
    // if mClose and mTip are both absent, mClose is reported.
    missingId: {
      id = R.id.line1;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.mGetCode;
      AppCompatButton mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mMobiles;
      ClearEditText mMobiles = rootView.findViewById(id);
      if (mMobiles == null) {
        break missingId;
      }

      id = R.id.mPwdLogin;
      AppCompatButton mPwdLogin = rootView.findViewById(id);
      if (mPwdLogin == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, line1, mAgreement, mClose,
          mGetCode, mMobiles, mPwdLogin, mTip);
    }
    // Gives the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
