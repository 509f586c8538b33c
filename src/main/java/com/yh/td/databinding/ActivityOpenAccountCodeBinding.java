/*
 * Gives typed access to the seven views of the activity_open_account_code layout. Both inflate
 * overloads end in bind, which resolves the views in a fixed order and builds the object only when
 * all are present. It throws, naming the first absent id, when one is not.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.ClearEditText;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOpenAccountCodeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ClearEditText mCode;

  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mLeftCount;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mTv1;

  /**
   * Five of the arguments are plain TextView and are matched by position only, so bind must pass
   * them in this exact order.
   */
  private ActivityOpenAccountCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ClearEditText mCode, @NonNull TextView mGetCode, @NonNull Header mHeader,
      @NonNull TextView mLeftCount, @NonNull TextView mNext, @NonNull TextView mTv1) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mCode = mCode;
    this.mGetCode = mGetCode;
    this.mHeader = mHeader;
    this.mLeftCount = mLeftCount;
    this.mNext = mNext;
    this.mTv1 = mTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. Any attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id set to that view, so if line1 and mCode resolve but
    // mGetCode is missing, the error names mGetCode and the four later lookups are skipped.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mCode;
      // The generic lookup casts to ClearEditText on assignment, so a view with this id of another
      // type throws ClassCastException rather than returning null.
      ClearEditText mCode = rootView.findViewById(id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mLeftCount;
      TextView mLeftCount = rootView.findViewById(id);
      if (mLeftCount == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOpenAccountCodeBinding((ConstraintLayout) rootView, line1, mCode, mGetCode,
          mHeader, mLeftCount, mNext, mTv1);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
