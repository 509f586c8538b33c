/*
 * Binds the seven views of the activity_login_code layout, from line1 to mVer, to typed final
 * fields. Both inflate overloads end in bind, which checks each view in a fixed order and throws
 * naming the first id it cannot find. The ConstraintLayout root is returned by getRoot.
 */
package com.bz.lib_uesr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final ClearEditText mCode;

  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final TextView mMobileTip;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final AppCompatButton mVer;

  /**
   * Private, so only bind creates instances, after all seven lookups succeed.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ImageView mClose, @NonNull ClearEditText mCode, @NonNull TextView mGetCode,
      @NonNull TextView mMobileTip, @NonNull TextView mTip, @NonNull AppCompatButton mVer) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mClose = mClose;
    this.mCode = mCode;
    this.mGetCode = mGetCode;
    this.mMobileTip = mMobileTip;
    this.mTip = mTip;
    this.mVer = mVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a break leaves it naming the failing view. For example,
    // if mCode and mVer are both absent, mCode is reported.
    missingId: {
      id = R.id.line1;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mCode;
      ClearEditText mCode = rootView.findViewById(id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mMobileTip;
      TextView mMobileTip = rootView.findViewById(id);
      if (mMobileTip == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mVer;
      AppCompatButton mVer = rootView.findViewById(id);
      if (mVer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, line1, mClose, mCode,
          mGetCode, mMobileTip, mTip, mVer);
    }
    // Gives the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
