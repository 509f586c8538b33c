/*
 * Resolves the sixteen views of the activity_open_account layout once and keeps them in final
 * fields for the screen's code to use directly. Inflation goes through the inflate overloads, and
 * both finish in bind; bind alone also works on a root inflated elsewhere. Lookups run in a fixed
 * order inside a labeled block, and the constructor is reached only if none is null. A missing
 * view ends the lookups at once and raises NullPointerException carrying that view's resource
 * name.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOpenAccountBinding implements ViewBinding {
  /**
   * Root view of the layout, returned unchanged by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin12;

  @NonNull
  public final LinearLayout lin13;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText mBankCardNum;

  @NonNull
  public final TextView mBankName;

  @NonNull
  public final LinearLayout mBankNameLayout;

  @NonNull
  public final LinearLayout mCardLayout;

  @NonNull
  public final EditText mCardNum;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final EditText mMobile;

  @NonNull
  public final EditText mName;

  @NonNull
  public final LinearLayout mNameLayout;

  @NonNull
  public final TextView mNext;

  /**
   * Arguments are positional, and several share a type (four EditText, five LinearLayout, four
   * View). bind's constructor call must list them in exactly this order, because a swap between
   * same-typed ones would not be caught by the compiler.
   */
  private ActivityOpenAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lin12, @NonNull LinearLayout lin13, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull EditText mBankCardNum, @NonNull TextView mBankName,
      @NonNull LinearLayout mBankNameLayout, @NonNull LinearLayout mCardLayout,
      @NonNull EditText mCardNum, @NonNull Header mHeader, @NonNull EditText mMobile,
      @NonNull EditText mName, @NonNull LinearLayout mNameLayout, @NonNull TextView mNext) {
    this.rootView = rootView;
    this.lin12 = lin12;
    this.lin13 = lin13;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mBankCardNum = mBankCardNum;
    this.mBankName = mBankName;
    this.mBankNameLayout = mBankNameLayout;
    this.mCardLayout = mCardLayout;
    this.mCardNum = mCardNum;
    this.mHeader = mHeader;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mNameLayout = mNameLayout;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching and makes it return the layout root itself,
    // which bind then searches.
    View root = inflater.inflate(R.layout.activity_open_account, parent, false);
    // Manual attach step: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still naming the view just searched. For example, if
    // everything through mCardLayout resolves but mCardNum is missing, the message names mCardNum,
    // and mHeader through mNext are never looked up.
    missingId: {
      id = R.id.lin12;
      LinearLayout lin12 = rootView.findViewById(id);
      if (lin12 == null) {
        break missingId;
      }

      id = R.id.lin13;
      LinearLayout lin13 = rootView.findViewById(id);
      if (lin13 == null) {
        break missingId;
      }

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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mBankCardNum;
      // The generic findViewById casts to EditText on assignment, so a view with this id of a
      // different type throws ClassCastException instead of reaching the null check.
      EditText mBankCardNum = rootView.findViewById(id);
      if (mBankCardNum == null) {
        break missingId;
      }

      id = R.id.mBankName;
      TextView mBankName = rootView.findViewById(id);
      if (mBankName == null) {
        break missingId;
      }

      id = R.id.mBankNameLayout;
      LinearLayout mBankNameLayout = rootView.findViewById(id);
      if (mBankNameLayout == null) {
        break missingId;
      }

      id = R.id.mCardLayout;
      LinearLayout mCardLayout = rootView.findViewById(id);
      if (mCardLayout == null) {
        break missingId;
      }

      id = R.id.mCardNum;
      EditText mCardNum = rootView.findViewById(id);
      if (mCardNum == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMobile;
      EditText mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mName;
      EditText mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNameLayout;
      LinearLayout mNameLayout = rootView.findViewById(id);
      if (mNameLayout == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityOpenAccountBinding((ConstraintLayout) rootView, lin12, lin13, line1, line2,
          line3, line4, mBankCardNum, mBankName, mBankNameLayout, mCardLayout, mCardNum, mHeader,
          mMobile, mName, mNameLayout, mNext);
    }
    // Failure path only: converts id into its resource name so the exception reports which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
