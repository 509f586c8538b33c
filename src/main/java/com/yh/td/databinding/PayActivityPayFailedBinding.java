/*
 * Resolves the four child views of the pay_activity_pay_failed layout and keeps them with the root
 * in final fields. Callers either go through inflate, which inflates and then calls bind, or call
 * bind on a tree they already have. bind checks each id in turn and throws on the first one it
 * cannot find.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class PayActivityPayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatButton mBack;

  @NonNull
  public final TextView mContent;

  /**
   * bind accepts the view under this id only if it is a Header or a subclass of it.
   */
  @NonNull
  public final Header mHeader;

  private PayActivityPayFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatButton mBack, @NonNull TextView mContent, @NonNull Header mHeader) {
    this.rootView = rootView;
    this.iv = iv;
    this.mBack = mBack;
    this.mContent = mContent;
    this.mHeader = mHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root that bind expects; the view is
    // added to the parent on the next line only when asked.
    View root = inflater.inflate(R.layout.pay_activity_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityPayFailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatButton mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PayActivityPayFailedBinding((ConstraintLayout) rootView, iv, mBack, mContent,
          mHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
