/*
 * Binds the item_cazr_tag layout. Unlike the other item bindings here, its root is a LinearLayout,
 * and getRoot returns that type. The inflate methods pass the inflated root to bind, which looks
 * up the single CheckBox. bind returns an instance when the CheckBox is found and otherwise throws
 * a NullPointerException naming the missing ID.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

/**
 * 车辆标签
 */
public final class ItemCazrTagBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which must match the root element of item_cazr_tag or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  private ItemCazrTagBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCheckBox) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCazrTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCazrTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root. addView attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cazr_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCazrTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.mCheckBox;
      CheckBox mCheckBox = rootView.findViewById(id);
      if (mCheckBox == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for any other root type.
      return new ItemCazrTagBinding((LinearLayout) rootView, mCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
