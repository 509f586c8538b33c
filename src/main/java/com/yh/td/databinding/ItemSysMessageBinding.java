/*
 * Inflates or binds the item_sys_message layout, holding its ConstraintLayout root and four
 * required views: mContent, mImageView, mTime and mTitle. Both inflate overloads finish in bind.
 * bind searches for each view by ID in that order and returns the holder only when all four are
 * present; otherwise it throws with the name of the first missing ID.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class ItemSysMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  /**
   * Private, so holders come only from bind with every view already non-null.
   */
  private ItemSysMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mImageView, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImageView = mImageView;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while the view stays unattached until the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMessageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search makes a break carry the missing ID. For example, if mTime is
    // absent, id is R.id.mTime and mTitle is never looked up.
    missingId: {
      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSysMessageBinding((ConstraintLayout) rootView, mContent, mImageView, mTime,
          mTitle);
    }
    // getResourceName converts the numeric ID into a package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
