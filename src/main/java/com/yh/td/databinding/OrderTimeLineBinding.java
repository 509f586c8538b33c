/*
 * Binds the order_time_line layout. bind looks up three children under the root, stops at the
 * first one missing, and passes them with the root to the private constructor. Both inflate
 * overloads inflate the layout and hand it to bind, so each call either returns a complete binding
 * or throws.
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

public final class OrderTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mCopy;

  @NonNull
  public final TextView mOrderNum;

  private OrderTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView mCopy, @NonNull TextView mOrderNum) {
    this.rootView = rootView;
    this.line = line;
    this.mCopy = mCopy;
    this.mOrderNum = mOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens separately, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTimeLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mCopy;
      TextView mCopy = rootView.findViewById(id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mOrderNum;
      TextView mOrderNum = rootView.findViewById(id);
      if (mOrderNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new OrderTimeLineBinding((ConstraintLayout) rootView, line, mCopy, mOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
