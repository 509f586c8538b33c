/*
 * Wraps the views of the activity_receipt_upload layout in one immutable object holding ten typed,
 * non-null child references. The inflate overloads inflate the layout and route the root through
 * bind, which is also the entry point for a view inflated elsewhere. bind looks up each child in a
 * fixed order, returning the binding if all are present and otherwise throwing a
 * NullPointerException with the missing id's resource name. The public fields and getRoot are the
 * only ways callers reach the views afterward.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityReceiptUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot; not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final TextView tv2;

  /**
   * Private so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityReceiptUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView mAddress, @NonNull EditText mContent, @NonNull TextView mEmptyTe,
      @NonNull Header mHeader, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSize,
      @NonNull TextView mSubmit, @NonNull TextView mSure, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.mAddress = mAddress;
    this.mContent = mContent;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mSubmit = mSubmit;
    this.mSure = mSure;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach here; a given parent only shapes the root's layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_receipt_upload, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's constant, so the error path
    // knows which view was missing.
    missingId: {
      id = R.id.iv1;
      // findViewById is generic, so if a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException rather than reaching the missing-id path.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = rootView.findViewById(id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.mContent;
      // Requires an EditText or subclass; a plain TextView with this id would fail the cast on
      // assignment.
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSize;
      TextView mSize = rootView.findViewById(id);
      if (mSize == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.tv2;
      // Last check; e.g. if only tv2 is missing, nine lookups succeed first and id is R.id.tv2 at
      // the break.
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ActivityReceiptUploadBinding((ConstraintLayout) rootView, iv1, mAddress, mContent,
          mEmptyTe, mHeader, mRecyclerView, mSize, mSubmit, mSure, tv2);
    }
    // Resolves the failing id to its full resource name, making the exception identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
