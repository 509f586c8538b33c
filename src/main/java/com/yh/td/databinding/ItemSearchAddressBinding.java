/*
 * Inflates or binds the item_search_address layout, holding its ConstraintLayout root and three
 * required child views: iv, mContent and mTitle. inflate always passes the new root to bind. bind
 * checks the IDs in that order and stops at the first missing one, throwing with its resource
 * name.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mTitle;

  /**
   * Reached only from bind once all three views are found, so every field is non-null.
   */
  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView mContent, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.mContent = mContent;
    this.mTitle = mTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a break reports that view. If mContent is absent, the
    // message names mContent and mTitle is skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a ConstraintLayout.
      return new ItemSearchAddressBinding((ConstraintLayout) rootView, iv, mContent, mTitle);
    }
    // getResourceName turns the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
