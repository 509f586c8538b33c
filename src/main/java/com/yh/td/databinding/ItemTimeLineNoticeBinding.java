/*
 * Binds the item_time_line_notice layout: a ConstraintLayout root with an image, two text views, a
 * RecyclerView and a plain view, all required. inflate builds the tree and passes it to bind. bind
 * looks up the five children in order and either returns a binding holding them or throws naming
 * the first one not found.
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

public final class ItemTimeLineNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View round;

  private ItemTimeLineNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView mContent, @NonNull TextView mDesc, @NonNull RecyclerView mRecyclerView,
      @NonNull View round) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.mContent = mContent;
    this.mDesc = mDesc;
    this.mRecyclerView = mRecyclerView;
    this.round = round;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // attaching. The addView below attaches only when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_time_line_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineNoticeBinding bind(@NonNull View rootView) {
    // Each step stores the id before calling findViewById, so a break out of missingId leaves the
    // failed id behind. For example, if mDesc is absent, iv1 and mContent resolve, id holds
    // R.id.mDesc and the later lookups never run.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDesc;
      TextView mDesc = rootView.findViewById(id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.round;
      View round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      return new ItemTimeLineNoticeBinding((ConstraintLayout) rootView, iv1, mContent, mDesc,
          mRecyclerView, round);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
