/*
 * Binds the order_empty_view layout: a ConstraintLayout root with a required ImageView iv1 and
 * TextView mEmptyTextView. inflate builds the tree and bind resolves both children, returning a
 * binding or throwing with the resource name of the first absent one.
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

public final class OrderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView mEmptyTextView;

  private OrderEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView mEmptyTextView) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.mEmptyTextView = mEmptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to derive layout params. addView below attaches the root when asked,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEmptyViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the code after the labeled block can name the view that was
    // not found. iv1 is checked first, so it is the one reported when both are absent.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mEmptyTextView;
      TextView mEmptyTextView = rootView.findViewById(id);
      if (mEmptyTextView == null) {
        break missingId;
      }

      return new OrderEmptyViewBinding((ConstraintLayout) rootView, iv1, mEmptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
