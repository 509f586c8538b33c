/*
 * Binds the layout_delete_image layout: a ConstraintLayout root with two required ImageViews,
 * mDelete and mImageView. inflate creates the tree and bind looks up both children, returning a
 * binding or throwing with the resource name of the first one missing.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class LayoutDeleteImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mImageView;

  private LayoutDeleteImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mDelete,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteImageBinding bind(@NonNull View rootView) {
    // Lookups run mDelete first, then mImageView. If both are absent, only mDelete is reported,
    // because the break exits at the first null.
    int id;
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = rootView.findViewById(id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      return new LayoutDeleteImageBinding((ConstraintLayout) rootView, mDelete, mImageView);
    }
    // getResourceName converts the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
