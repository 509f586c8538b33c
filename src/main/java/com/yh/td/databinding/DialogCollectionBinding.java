/*
 * Inflates or accepts the dialog_collection view tree and pins eleven of its children, including
 * the mMoney and mType EditText inputs, to final fields. Both inflate overloads end in bind, which
 * looks the children up one by one and builds the object only when all are present. Fields are set
 * once in the private constructor, so each instance stays tied to one view tree, whose
 * ConstraintLayout root getRoot returns.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class DialogCollectionBinding implements ViewBinding {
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
  public final EditText mMoney;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final EditText mType;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so bind is the only caller, and every argument it receives was already found in the
   * tree.
   */
  private DialogCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mEmptyTe, @NonNull TextView mLeftButton,
      @NonNull EditText mMoney, @NonNull TextView mRightButton, @NonNull EditText mType,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mEmptyTe = mEmptyTe;
    this.mLeftButton = mLeftButton;
    this.mMoney = mMoney;
    this.mRightButton = mRightButton;
    this.mType = mType;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the view to parent by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block can report whichever id failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips all
    // later lookups; reaching the return means all eleven views were found.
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

      id = R.id.mMoney;
      // The lookup result is assigned to an EditText, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      EditText mMoney = rootView.findViewById(id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mType;
      EditText mType = rootView.findViewById(id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The root cast assumes the top element is a ConstraintLayout; passing bind a view of
      // another type throws ClassCastException.
      return new DialogCollectionBinding((ConstraintLayout) rootView, line1, line2, mEmptyTe,
          mLeftButton, mMoney, mRightButton, mType, tv2, tv3, tv5, tv6);
    }
    // Example: if line1 and line2 exist but mEmptyTe does not, id still holds R.id.mEmptyTe and
    // the message ends with a name of the form package:id/mEmptyTe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
