/*
 * Inflates or binds the item_order_detail_end layout and holds its ConstraintLayout root plus six
 * required child views as public final fields. inflate runs LayoutInflater and hands the new root
 * to bind. bind searches the tree for each child by ID in a fixed order and either builds the
 * holder or throws, naming the first ID it could not find.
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

public final class ItemOrderDetailEndBinding implements ViewBinding {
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

  @NonNull
  public final TextView mStartContact;

  /**
   * Only bind reaches this, and only after every lookup has returned a non-null view, so no field
   * is ever null.
   */
  private ItemOrderDetailEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull TextView mEnd, @NonNull TextView mEndDetail, @NonNull ImageView mMessage,
      @NonNull ImageView mMobile, @NonNull TextView mStartContact) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.mEnd = mEnd;
    this.mEndDetail = mEndDetail;
    this.mMessage = mMessage;
    this.mMobile = mMobile;
    this.mStartContact = mStartContact;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params, and the add is done below. A
    // null parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_order_detail_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailEndBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    // For example, if mEnd is absent, id equals R.id.mEnd and mEndDetail onward are never
    // searched.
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

      id = R.id.mStartContact;
      TextView mStartContact = rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderDetailEndBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail,
          mMessage, mMobile, mStartContact);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
