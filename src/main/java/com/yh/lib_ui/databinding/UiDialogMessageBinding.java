/*
 * Inflates or binds the ui_dialog_message layout and keeps its LinearLayout root and five child
 * views found by id. bind looks the views up one after another. The first id that is not found
 * stops the lookup and is reported by resource name in a NullPointerException, so a layout that
 * loses or renames one of these views fails when it is bound, not when the view is first used.
 * inflate always inflates without attaching and then adds the root to the parent itself when
 * asked.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.R;

/**
 * Typed references to the views in ui_dialog_message: title, content and the two buttons with the
 * line between them.
 */
public final class UiDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mButtonLine;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  private UiDialogMessageBinding(@NonNull LinearLayout rootView, @NonNull View mButtonLine,
      @NonNull TextView mContent, @NonNull TextView mLeftButton, @NonNull TextView mRightButton,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mButtonLine = mButtonLine;
    this.mContent = mContent;
    this.mLeftButton = mLeftButton;
    this.mRightButton = mRightButton;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.ui_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mButtonLine;
      View mButtonLine = rootView.findViewById(id);
      if (mButtonLine == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mLeftButton;
      TextView mLeftButton = rootView.findViewById(id);
      if (mLeftButton == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UiDialogMessageBinding((LinearLayout) rootView, mButtonLine, mContent,
          mLeftButton, mRightButton, mTitle);
    }
    // The numeric id is turned into its resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
