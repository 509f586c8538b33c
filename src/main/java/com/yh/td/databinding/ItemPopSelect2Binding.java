/*
 * Inflates or binds the item_pop_select2 layout and holds its ConstraintLayout root and one
 * required TextView. bind looks up the resource ID mTextInput_title and exposes it as the field
 * mTextInputTitle. If the view is not found, bind throws with the resource name; otherwise it
 * builds the holder.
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

public final class ItemPopSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTextInputTitle;

  private ItemPopSelect2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemPopSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so parent only supplies layout params, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelect2Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break reports mTextInput_title.
    missingId: {
      id = R.id.mTextInput_title;
      TextView mTextInputTitle = rootView.findViewById(id);
      if (mTextInputTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a ConstraintLayout.
      return new ItemPopSelect2Binding((ConstraintLayout) rootView, mTextInputTitle);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
