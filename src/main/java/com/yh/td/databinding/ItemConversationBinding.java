/*
 * Binds the item_conversation layout, a ConstraintLayout root holding title, content and time text
 * views, an EaseImageView icon and a FrameLayout badge holder. The inflate methods create the tree
 * and pass it to bind. bind looks the five children up in a fixed order and throws a
 * NullPointerException naming the first missing ID. If none is missing it builds the instance.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.yh.td.R;

/**
 * 会话
 */
public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  /**
   * Uses EaseImageView from the easeui widget package, so the layout must declare this view with
   * that class or the typed lookup fails.
   */
  @NonNull
  public final EaseImageView mIcon;

  /**
   * A plain FrameLayout container. Any badge shown on it has to be added or attached by the
   * caller.
   */
  @NonNull
  public final FrameLayout mQBadgeView;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull EaseImageView mIcon, @NonNull FrameLayout mQBadgeView, @NonNull TextView mTime,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mQBadgeView = mQBadgeView;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so the returned view is the layout root. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // A failed lookup breaks out with id still holding that view's ID. For example, if mContent
    // and mIcon resolve but mQBadgeView does not, the message names mQBadgeView, and mTime and
    // mTitle are never searched.
    missingId: {
      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      EaseImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mQBadgeView;
      FrameLayout mQBadgeView = rootView.findViewById(id);
      if (mQBadgeView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new ItemConversationBinding((ConstraintLayout) rootView, mContent, mIcon, mQBadgeView,
          mTime, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
