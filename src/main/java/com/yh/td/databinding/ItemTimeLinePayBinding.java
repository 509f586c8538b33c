/*
 * Binds the item_time_line_pay layout: a ConstraintLayout root with two required text views and a
 * plain view. inflate builds the tree and bind resolves the three children by id, returning them
 * as final fields or throwing with the name of the first absent one.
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

public final class ItemTimeLinePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mPayType;

  @NonNull
  public final View round;

  private ItemTimeLinePayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull TextView mPayType, @NonNull View round) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mPayType = mPayType;
    this.round = round;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLinePayBinding bind(@NonNull View rootView) {
    // On a break, id holds the last id tried, so the message names the view whose lookup returned
    // null rather than one that was found.
    int id;
    missingId: {
      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mPayType;
      TextView mPayType = rootView.findViewById(id);
      if (mPayType == null) {
        break missingId;
      }

      id = R.id.round;
      View round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTimeLinePayBinding((ConstraintLayout) rootView, mContent, mPayType, round);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
