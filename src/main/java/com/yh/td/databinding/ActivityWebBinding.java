/*
 * Binds layout activity_web. inflate builds the view tree, and bind finds the header and the
 * CommonWebView by id and returns them with the LinearLayout root. Both inflate overloads funnel
 * into bind, so a missing id surfaces as the same NullPointerException whichever entry point is
 * used.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;
import com.yh.td.view.CommonWebView;

/**
 * Holds the views of layout activity_web: a header above the web page.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final CommonWebView mWebLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull Header mHeader,
      @NonNull CommonWebView mWebLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mWebLayout = mWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied; use the
    // three-argument form when the view will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      // The header is looked up first, so if both views are absent the message names mHeader.
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mWebLayout;
      CommonWebView mWebLayout = rootView.findViewById(id);
      if (mWebLayout == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, mHeader, mWebLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first absent view, so only one missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
