/*
 * Binds the fragment_home layout: a ConstraintLayout root holding six children, namely two
 * LinearLayouts, a RelativeLayout, an ImageView, a CenterTextView and a CommonWebView. The inflate
 * overloads build the tree and hand its root to bind. bind resolves each child once and returns a
 * binding only when all six are present. Otherwise it throws and names the first absent id.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.CenterTextView;
import com.yh.td.R;
import com.yh.td.view.CommonWebView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout lin1;

  @NonNull
  public final LinearLayout mLinMessage;

  @NonNull
  public final CenterTextView mLoc;

  @NonNull
  public final LinearLayout mLocLine;

  @NonNull
  public final ImageView mMessage;

  @NonNull
  public final CommonWebView mWebView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout lin1,
      @NonNull LinearLayout mLinMessage, @NonNull CenterTextView mLoc,
      @NonNull LinearLayout mLocLine, @NonNull ImageView mMessage,
      @NonNull CommonWebView mWebView) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.mLinMessage = mLinMessage;
    this.mLoc = mLoc;
    this.mLocLine = mLocLine;
    this.mMessage = mMessage;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that layout parameters still come from parent. addView below runs
    // only when attachToParent is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Checks run lin1, mLinMessage, mLoc, mLocLine, mMessage, mWebView. If mLoc is the first
    // missing view, id keeps R.id.mLoc and the message names it even when later views are also
    // absent.
    missingId: {
      id = R.id.lin1;
      RelativeLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mLinMessage;
      LinearLayout mLinMessage = rootView.findViewById(id);
      if (mLinMessage == null) {
        break missingId;
      }

      id = R.id.mLoc;
      // The result is cast to CenterTextView by this assignment, so a view with this id but
      // another class throws ClassCastException here instead of being skipped.
      CenterTextView mLoc = rootView.findViewById(id);
      if (mLoc == null) {
        break missingId;
      }

      id = R.id.mLocLine;
      LinearLayout mLocLine = rootView.findViewById(id);
      if (mLocLine == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ImageView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mWebView;
      CommonWebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, which holds when it is the root
      // produced by inflate.
      return new FragmentHomeBinding((ConstraintLayout) rootView, lin1, mLinMessage, mLoc, mLocLine,
          mMessage, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
