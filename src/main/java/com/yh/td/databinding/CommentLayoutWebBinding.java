/*
 * Binds the R.layout.comment_layout_web tree to typed fields for its six required children, one of
 * them a WidgetBridgeWeb view from the lib_ui module. inflate builds the tree from the layout
 * resource, may add it to a parent, and then passes it to bind. bind looks up each child by id and
 * either returns a complete binding or throws for the first id it cannot find.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.WidgetBridgeWeb;
import com.yh.td.R;

public final class CommentLayoutWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout mErrotLayout;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLoading;

  @NonNull
  public final TextView mRetry;

  /**
   * Typed as WidgetBridgeWeb, so the view under realWeb must be that class or a subclass. A view
   * of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WidgetBridgeWeb realWeb;

  private CommentLayoutWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTv,
      @NonNull ConstraintLayout mErrotLayout, @NonNull ImageView mImageView,
      @NonNull LinearLayout mLoading, @NonNull TextView mRetry,
      @NonNull WidgetBridgeWeb realWeb) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.mErrotLayout = mErrotLayout;
    this.mImageView = mImageView;
    this.mLoading = mLoading;
    this.mRetry = mRetry;
    this.realWeb = realWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_layout_web, parent, false);
    // parent must be non-null when attachToParent is true. The add happens before bind, so a
    // failed bind leaves the tree attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss. With mLoading and realWeb both
    // absent, id still holds mLoading's id when the block is left, so only that one is named.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.mErrotLayout;
      ConstraintLayout mErrotLayout = rootView.findViewById(id);
      if (mErrotLayout == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLoading;
      LinearLayout mLoading = rootView.findViewById(id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mRetry;
      TextView mRetry = rootView.findViewById(id);
      if (mRetry == null) {
        break missingId;
      }

      id = R.id.realWeb;
      WidgetBridgeWeb realWeb = rootView.findViewById(id);
      if (realWeb == null) {
        break missingId;
      }

      return new CommentLayoutWebBinding((ConstraintLayout) rootView, errorTv, mErrotLayout,
          mImageView, mLoading, mRetry, realWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
