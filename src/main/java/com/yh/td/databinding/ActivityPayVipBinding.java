/*
 * Wraps the views of the activity_pay_vip layout in one immutable object holding ten typed,
 * non-null child references. Both inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add the root to a parent, then pass it to bind. bind resolves
 * each child by id in a fixed sequence and either constructs the binding or throws a
 * NullPointerException naming the first id not found. Callers then reach views through the public
 * fields and the layout's top view through getRoot.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls1;

  @NonNull
  public final AppCompatButton mAliPay;

  @NonNull
  public final AppCompatButton mBalance;

  @NonNull
  public final TextView mContent1;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final Header mHeader;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mMoneny;

  @NonNull
  public final TextView mMoneryTip;

  @NonNull
  public final AppCompatButton mVChat;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityPayVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls1, @NonNull AppCompatButton mAliPay,
      @NonNull AppCompatButton mBalance, @NonNull TextView mContent1, @NonNull TextView mContent2,
      @NonNull Header mHeader, @NonNull View mLine, @NonNull TextView mMoneny,
      @NonNull TextView mMoneryTip, @NonNull AppCompatButton mVChat) {
    this.rootView = rootView;
    this.cls1 = cls1;
    this.mAliPay = mAliPay;
    this.mBalance = mBalance;
    this.mContent1 = mContent1;
    this.mContent2 = mContent2;
    this.mHeader = mHeader;
    this.mLine = mLine;
    this.mMoneny = mMoneny;
    this.mMoneryTip = mMoneryTip;
    this.mVChat = mVChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching as a separate step; a non-null parent is still used here to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if several views are absent
    // only the earliest one is reported; e.g. with mAliPay and mVChat both missing, id ends as
    // R.id.mAliPay.
    missingId: {
      id = R.id.cls1;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // whose id matches.
      ConstraintLayout cls1 = rootView.findViewById(id);
      if (cls1 == null) {
        break missingId;
      }

      id = R.id.mAliPay;
      AppCompatButton mAliPay = rootView.findViewById(id);
      if (mAliPay == null) {
        break missingId;
      }

      id = R.id.mBalance;
      AppCompatButton mBalance = rootView.findViewById(id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mContent1;
      TextView mContent1 = rootView.findViewById(id);
      if (mContent1 == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = rootView.findViewById(id);
      if (mContent2 == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mMoneny;
      TextView mMoneny = rootView.findViewById(id);
      if (mMoneny == null) {
        break missingId;
      }

      id = R.id.mMoneryTip;
      TextView mMoneryTip = rootView.findViewById(id);
      if (mMoneryTip == null) {
        break missingId;
      }

      id = R.id.mVChat;
      // If this last lookup fails, all nine earlier ones have succeeded and id is R.id.mVChat when
      // the block is left.
      AppCompatButton mVChat = rootView.findViewById(id);
      if (mVChat == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityPayVipBinding((ConstraintLayout) rootView, cls1, mAliPay, mBalance,
          mContent1, mContent2, mHeader, mLine, mMoneny, mMoneryTip, mVChat);
    }
    // id is the one from the lookup that broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
