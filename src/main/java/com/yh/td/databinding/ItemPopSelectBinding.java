/*
 * Inflates or binds the item_pop_select layout, keeping its ConstraintLayout root and the TextView
 * with ID mTextInput_title, which is exposed as mTextInputTitle. Both inflate overloads pass the
 * root to bind. bind either finds that view or throws a NullPointerException naming its ID.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class ItemPopSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTextInputTitle;

  private ItemPopSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTextInputTitle) {
    this.rootView = rootView;
    this.mTextInputTitle = mTextInputTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without the view being attached; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pop_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a break always names mTextInput_title.
    missingId: {
      id = R.id.mTextInput_title;
      TextView mTextInputTitle = rootView.findViewById(id);
      if (mTextInputTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemPopSelectBinding((ConstraintLayout) rootView, mTextInputTitle);
    }
    // The numeric ID becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
