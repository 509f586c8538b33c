/*
 * Binds the header_search layout, whose root FrameLayout is exposed twice: privately as the root
 * and publicly as mContent, which are the same object. Beyond the root, bind requires mFocus and
 * mInput and checks them in that order. The first one missing causes a NullPointerException
 * carrying its resource name.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class HeaderSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child lookup: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final View mFocus;

  @NonNull
  public final EditText mInput;

  private HeaderSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mContent,
      @NonNull View mFocus, @NonNull EditText mInput) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mFocus = mFocus;
    this.mInput = mInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only, then attaches by hand when asked. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class throws ClassCastException at
    // once, even when mFocus or mInput is also missing.
    FrameLayout mContent = (FrameLayout) rootView;

    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mFocus;
      View mFocus = rootView.findViewById(id);
      if (mFocus == null) {
        break missingId;
      }

      id = R.id.mInput;
      // Assigned as EditText, so a view with this id of another class fails here with
      // ClassCastException.
      EditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      return new HeaderSearchBinding((FrameLayout) rootView, mContent, mFocus, mInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
