/*
 * Binds the fragment_cancel layout, whose ConstraintLayout root must contain one CommonWebView
 * exposed as mWebView2. inflate builds the view tree and delegates to bind. bind looks the web
 * view up once and fails at once with a named error if it is absent. A binding instance therefore
 * always holds both views.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;
import com.yh.td.view.CommonWebView;

public final class FragmentCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonWebView mWebView2;

  private FragmentCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonWebView mWebView2) {
    this.rootView = rootView;
    this.mWebView2 = mWebView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true the caller must pass a non-null
    // parent, which receives the view through addView before binding.
    View root = inflater.inflate(R.layout.fragment_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.mWebView2;
      CommonWebView mWebView2 = rootView.findViewById(id);
      if (mWebView2 == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other view type
      // raises ClassCastException here.
      return new FragmentCancelBinding((ConstraintLayout) rootView, mWebView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
