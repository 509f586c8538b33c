/*
 * Binds the header_layout resource's root RelativeLayout and five child views so callers reach
 * them as typed final fields. Either inflate overload builds the view tree and hands it to bind,
 * which also works alone on a tree inflated elsewhere. bind looks up every id and builds the
 * object only when all five are found; otherwise it throws.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout mRightContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgBack,
      @NonNull TextView line, @NonNull LinearLayout mRightContainer, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.line = line;
    this.mRightContainer = mRightContainer;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached and carries no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind receives the inflated root itself, and
    // attaching is done by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.img_back;
      TextView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mRightContainer;
      LinearLayout mRightContainer = rootView.findViewById(id);
      if (mRightContainer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HeaderLayoutBinding((RelativeLayout) rootView, imgBack, line, mRightContainer,
          tvRight, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
