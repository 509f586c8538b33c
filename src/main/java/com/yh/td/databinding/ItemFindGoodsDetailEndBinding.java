/*
 * Holds the item_find_goods_detail_end layout's ConstraintLayout root and its six named children.
 * Inflating creates the tree from the layout and then calls bind, which callers may also use
 * directly on an existing view. Bind looks up each child by id and constructs the binding only
 * when all six are present, so every field is non-null afterwards. An absent view ends bind with a
 * NullPointerException that names it.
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

public final class ItemFindGoodsDetailEndBinding implements ViewBinding {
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

  private ItemFindGoodsDetailEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodsDetailEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout size attributes are not applied as LayoutParams and
    // the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodsDetailEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply LayoutParams for the root
    // without adding it. A true attachToParent adds the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_find_goods_detail_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodsDetailEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup sets id first. When a lookup returns null the block is left at once, so id
    // identifies the first missing view among the six.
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

      // Checked last, so the message can only name it after the five earlier views have all been
      // found.
      id = R.id.mStartContact;
      TextView mStartContact = rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemFindGoodsDetailEndBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail,
          mMessage, mMobile, mStartContact);
    }
    // Example: with mStartContact absent, the resolved name has the form package:id/mStartContact
    // and becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
