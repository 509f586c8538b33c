/*
 * Binds the views of R.layout.activity_safe, a ConstraintLayout root holding ten required child
 * views, into one object of typed final fields. inflate builds the tree and passes the root to
 * bind; bind looks up each child by ID in field order and either calls the private constructor
 * with all of them or throws a NullPointerException naming the first ID it could not find.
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

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

/**
 * An instance exists only when bind found every listed view, so no field needs a null check after
 * construction.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCancellation;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mMobile;

  @NonNull
  public final ConstraintLayout mPassword;

  @NonNull
  public final ConstraintLayout mPhone;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Stores its arguments unchanged, in the same order bind found them.
   */
  private ActivitySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCancellation, @NonNull TextView mEmptyTe, @NonNull Header mHeader,
      @NonNull TextView mMobile, @NonNull ConstraintLayout mPassword,
      @NonNull ConstraintLayout mPhone, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.mCancellation = mCancellation;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mMobile = mMobile;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout parameters for the root here, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it tried, so the
    // code after the block knows which one to report; mCancellation is checked first and tv7 last.
    missingId: {
      id = R.id.mCancellation;
      ConstraintLayout mCancellation = rootView.findViewById(id);
      if (mCancellation == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMobile;
      TextView mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ConstraintLayout mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      ConstraintLayout mPhone = rootView.findViewById(id);
      if (mPhone == null) {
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

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivitySafeBinding((ConstraintLayout) rootView, mCancellation, mEmptyTe, mHeader,
          mMobile, mPassword, mPhone, tv2, tv3, tv6, tv7);
    }
    // For example, if mPassword is missing, id holds its ID and the message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
