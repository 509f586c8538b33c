/*
 * Binds the R.layout.dialog_bottom_photo_select tree to two typed fields, mCancle and
 * recyclerview, under a ConstraintLayout root. inflate builds the tree, and bind resolves both
 * children by id or throws for the first one missing.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class DialogBottomPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancle;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogBottomPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCancle, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mCancle = mCancle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value handed to bind. Attaching, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // mCancle is looked up first, so if both views are absent the exception names mCancle's id.
    // recyclerview must be a RecyclerView or the assignment throws ClassCastException.
    missingId: {
      id = R.id.mCancle;
      TextView mCancle = rootView.findViewById(id);
      if (mCancle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogBottomPhotoSelectBinding((ConstraintLayout) rootView, mCancle, recyclerview);
    }
    // getResourceName gives the id's name in package:type/entry form, which makes the
    // NullPointerException message readable. Nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
