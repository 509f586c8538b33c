/*
 * Binds layout fragment_mine, whose FrameLayout root holds one CommonWebView. inflate builds the
 * tree and calls bind, which looks up that single view by id and returns it with the root.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.CommonWebView;

/**
 * Holds the views of layout fragment_mine: the whole tab is one web page.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonWebView mWebView;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull CommonWebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params meant for that parent.
    // Attachment, if asked for, happens only after inflation.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    missingId: {
      id = R.id.mWebView;
      CommonWebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only fits a layout whose root is a
      // FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one view to check, the message can only name mWebView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
