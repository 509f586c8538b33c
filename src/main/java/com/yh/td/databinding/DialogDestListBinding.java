/*
 * Binds the dialog_dest_list view tree, exposing two line views, three TextViews and a
 * RecyclerView from a ConstraintLayout root. Both inflate overloads produce the tree and delegate
 * to bind, which can also wrap a tree built elsewhere. bind checks the six ids in declaration
 * order and fails on the first one absent, so a partly populated instance is never created.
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

public final class DialogDestListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers get
   * layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogDestListBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mEmptyTe, @NonNull TextView mLeftButton,
      @NonNull TextView mRightButton, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mEmptyTe = mEmptyTe;
    this.mLeftButton = mLeftButton;
    this.mRightButton = mRightButton;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it create matching LayoutParams without
    // adding the view; adding happens next only when asked.
    View root = inflater.inflate(R.layout.dialog_dest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report whichever id failed.
    int id;
    missingId: {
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

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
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

      id = R.id.recyclerview;
      // Last lookup; if it fails, id is R.id.recyclerview and the exception names it even though
      // the five earlier views were found.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogDestListBinding((ConstraintLayout) rootView, line1, line2, mEmptyTe,
          mLeftButton, mRightButton, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
