/*
 * Binds the dialog_search view tree, whose children include a ClearEditText from com.yh.lib_ui, a
 * RecyclerView, the mCancle TextView and a nested ConstraintLayout cl1. inflate builds the tree,
 * and bind looks up the four ids in order and returns a holder only when every one resolves.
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

import com.yh.lib_ui.view.ClearEditText;
import com.yh.td.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView mCancle;

  /**
   * Typed as the custom ClearEditText, so the layout must declare this class or a subclass under
   * mInput, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText mInput;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull TextView mCancle, @NonNull ClearEditText mInput,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.mCancle = mCancle;
    this.mInput = mInput;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added to it by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.mCancle;
      TextView mCancle = rootView.findViewById(id);
      if (mCancle == null) {
        break missingId;
      }

      id = R.id.mInput;
      ClearEditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires the top element of
      // dialog_search to be a ConstraintLayout.
      return new DialogSearchBinding((ConstraintLayout) rootView, cl1, mCancle, mInput,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
