/*
 * Binds the dialog_pay_bottom_select view tree, collecting a nested ConstraintLayout cl1, a line1
 * view, three TextViews and a RecyclerView from the ConstraintLayout root. The inflate overloads
 * build the view tree, and bind verifies and collects the six children. The constructor is
 * private, so bind is the only way to create the holder.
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

public final class DialogPayBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView mCancle;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv2;

  private DialogPayBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull View line1, @NonNull TextView mCancle,
      @NonNull TextView mEmptyTe, @NonNull RecyclerView recyclerview, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.line1 = line1;
    this.mCancle = mCancle;
    this.mEmptyTe = mEmptyTe;
    this.recyclerview = recyclerview;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the branch that calls addView is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_bottom_select, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must be non-null there, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the constructor runs
    // only after all six children are found.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mCancle;
      TextView mCancle = rootView.findViewById(id);
      if (mCancle == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new DialogPayBottomSelectBinding((ConstraintLayout) rootView, cl1, line1, mCancle,
          mEmptyTe, recyclerview, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
