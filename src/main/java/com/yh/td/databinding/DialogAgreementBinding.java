/*
 * Binds the R.layout.dialog_agreement tree, a ConstraintLayout root with nine required children,
 * to public final fields. Either inflate overload creates the tree and calls bind, and bind can
 * also be used on an existing tree. bind resolves the children in field order and throws a
 * NullPointerException naming the first id it fails to find, so no binding is returned with a null
 * field.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids is accepted. The
   * other fields require their declared class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mAg;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final NestedScrollView mContentScrollView;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mAg, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull NestedScrollView mContentScrollView,
      @NonNull TextView mLeftButton, @NonNull TextView mRightButton, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mAg = mAg;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mContentScrollView = mContentScrollView;
    this.mLeftButton = mLeftButton;
    this.mRightButton = mRightButton;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value that bind expects. parent, if
    // given, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the missing view. For
      // example, if mAg is missing, the message is built from mAg's id and no later lookup runs.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mAg;
      TextView mAg = rootView.findViewById(id);
      if (mAg == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mContentScrollView;
      NestedScrollView mContentScrollView = rootView.findViewById(id);
      if (mContentScrollView == null) {
        break missingId;
      }

      id = R.id.mLeftButton;
      TextView mLeftButton = rootView.findViewById(id);
      if (mLeftButton == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogAgreementBinding((ConstraintLayout) rootView, line1, line2, mAg, mContent,
          mContentLayout, mContentScrollView, mLeftButton, mRightButton, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
