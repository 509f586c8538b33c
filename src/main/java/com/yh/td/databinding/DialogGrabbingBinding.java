/*
 * Binds the dialog_grabbing view tree, whose root ConstraintLayout holds mTitle, mContent and a
 * nested ConstraintLayout mContentLayout. The inflate overloads build the tree and pass it to
 * bind, which checks the three ids in order and throws on the first one not found.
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

public final class DialogGrabbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  /**
   * A ConstraintLayout separate from the root field; findViewById searches the whole subtree, so
   * this view may sit at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mTitle;

  private DialogGrabbingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grabbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabbingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogGrabbingBinding((ConstraintLayout) rootView, mContent, mContentLayout,
          mTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
