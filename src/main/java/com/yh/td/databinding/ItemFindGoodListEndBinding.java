/*
 * Wraps a view tree built from the item_find_good_list_end layout and exposes its root
 * ConstraintLayout and five children as final fields. Every path to an instance, whether inflating
 * or wrapping an existing view, runs through bind. Bind only returns when all five ids resolve, so
 * no field is ever null. Holding the binding avoids repeating findViewById each time the item is
 * filled.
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

public final class ItemFindGoodListEndBinding implements ViewBinding {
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

  private ItemFindGoodListEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull TextView mEnd, @NonNull TextView mEndDetail, @NonNull ImageView mMessage,
      @NonNull ImageView mMobile) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.mEnd = mEnd;
    this.mEndDetail = mEndDetail;
    this.mMessage = mMessage;
    this.mMobile = mMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodListEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived
    // LayoutParams and is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes the LayoutParams. Adding to the parent
    // is a separate step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_good_list_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodListEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The lookups stop at the first null result. Because id is set before each lookup, it keeps
    // the id of that first absent view for the message below.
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

      // Reached only after all five lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ItemFindGoodListEndBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail,
          mMessage, mMobile);
    }
    // Turns the numeric id into its readable resource name, for instance one ending in id/mMobile
    // when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
