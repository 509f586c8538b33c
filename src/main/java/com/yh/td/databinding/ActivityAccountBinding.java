/*
 * Holds typed references to the activity_account layout's root ConstraintLayout and six views
 * inside it, among them a Header and two TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind finds each id in turn and constructs the binding only if all six exist,
 * so every field of a returned binding is set.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout mCardLayout;

  @NonNull
  public final TextView mCardNum;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mNameLayout;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull LinearLayout mCardLayout, @NonNull TextView mCardNum, @NonNull Header mHeader,
      @NonNull TextView mName, @NonNull LinearLayout mNameLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mCardLayout = mCardLayout;
    this.mCardNum = mCardNum;
    this.mHeader = mHeader;
    this.mName = mName;
    this.mNameLayout = mNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.line1;
      // line1 is typed as plain View, so any widget with this id is accepted without a cast
      // failure.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mCardLayout;
      LinearLayout mCardLayout = rootView.findViewById(id);
      if (mCardLayout == null) {
        break missingId;
      }

      id = R.id.mCardNum;
      TextView mCardNum = rootView.findViewById(id);
      if (mCardNum == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Header comes from com.yh.lib_ui.view; the layout must declare this id with that class or a
      // subclass, else the assignment throws ClassCastException.
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNameLayout;
      LinearLayout mNameLayout = rootView.findViewById(id);
      if (mNameLayout == null) {
        break missingId;
      }

      return new ActivityAccountBinding((ConstraintLayout) rootView, line1, mCardLayout, mCardNum,
          mHeader, mName, mNameLayout);
    }
    // Reached only via a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
