/*
 * Binds the item_time_line layout: a ConstraintLayout root holding two images, five text views, a
 * RecyclerView and a plain view, exposed as public final fields. inflate builds the view tree and
 * hands it to bind, which resolves every child by id once, so callers skip repeated findViewById
 * calls. All nine children are required, and the first absent one aborts binding with its resource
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class ItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBottom;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final TextView mEnd;

  @NonNull
  public final TextView mLoc;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRemake;

  @NonNull
  public final ImageView mTop;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View round;

  private ItemTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBottom,
      @NonNull TextView mContent, @NonNull TextView mContent2, @NonNull TextView mEnd,
      @NonNull TextView mLoc, @NonNull RecyclerView mRecyclerView, @NonNull TextView mRemake,
      @NonNull ImageView mTop, @NonNull View round) {
    this.rootView = rootView;
    this.mBottom = mBottom;
    this.mContent = mContent;
    this.mContent2 = mContent2;
    this.mEnd = mEnd;
    this.mLoc = mLoc;
    this.mRecyclerView = mRecyclerView;
    this.mRemake = mRemake;
    this.mTop = mTop;
    this.round = round;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // attaching. addView below attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a break leaves the labeled block, it still
    // holds the id of the view not found. Lookups run in a fixed order, so only the first absent
    // view is reported.
    int id;
    missingId: {
      id = R.id.mBottom;
      ImageView mBottom = rootView.findViewById(id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = rootView.findViewById(id);
      if (mContent2 == null) {
        break missingId;
      }

      id = R.id.mEnd;
      TextView mEnd = rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mLoc;
      TextView mLoc = rootView.findViewById(id);
      if (mLoc == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemake;
      TextView mRemake = rootView.findViewById(id);
      if (mRemake == null) {
        break missingId;
      }

      id = R.id.mTop;
      ImageView mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.round;
      View round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTimeLineBinding((ConstraintLayout) rootView, mBottom, mContent, mContent2,
          mEnd, mLoc, mRecyclerView, mRemake, mTop, round);
    }
    // getResourceName turns the numeric id into its package:type/name string, for example one
    // ending in id/mTop when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
