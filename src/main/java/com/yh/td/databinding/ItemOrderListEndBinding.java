/*
 * Inflates or binds the item_order_list_end layout, holding its ConstraintLayout root and five
 * required child views. Both inflate overloads pass the new root to bind. bind looks up each child
 * by ID in a set order and either builds the holder or throws, naming the first missing ID.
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

public final class ItemOrderListEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView mEnd;

  @NonNull
  public final TextView mEndDetail;

  @NonNull
  public final ImageView mMessage;

  @NonNull
  public final ImageView mMobile;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemOrderListEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull TextView mEnd, @NonNull TextView mEndDetail, @NonNull ImageView mMessage,
      @NonNull ImageView mMobile) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.mEnd = mEnd;
    this.mEndDetail = mEndDetail;
    this.mMessage = mMessage;
    this.mMobile = mMobile;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only supplies layout params; the add below requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListEndBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so breaking out leaves the missing view's ID in id.
    // If iv2 is absent, the message names iv2 and nothing else is looked up.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mEnd;
      TextView mEnd = rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mEndDetail;
      TextView mEndDetail = rootView.findViewById(id);
      if (mEndDetail == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ImageView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMobile;
      ImageView mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new ItemOrderListEndBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail,
          mMessage, mMobile);
    }
    // The local missingId does not clash with the label of the same name, because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
