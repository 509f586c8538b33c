/*
 * Inflates or binds the item_pop_text layout, whose root is a CenterTextView with no looked-up
 * children. bind only rejects a null root and casts it.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.CenterTextView;
import com.yh.td.R;

public final class ItemPopTextBinding implements ViewBinding {
  @NonNull
  private final CenterTextView rootView;

  private ItemPopTextBinding(@NonNull CenterTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so parent only supplies layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CenterTextView.
    return new ItemPopTextBinding((CenterTextView) rootView);
  }
}
