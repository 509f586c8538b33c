/*
 * Binds the item_bank_name layout, a ConstraintLayout root with one TextView under the ID cb. The
 * inflate methods create the view tree and pass it to bind. bind looks up cb and, if it is found,
 * wraps the root and that child in a new instance; if not, it throws a NullPointerException that
 * names the ID.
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

/**
 * 银行名称
 */
public final class ItemBankNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cb;

  private ItemBankNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root. addView attaches
    // it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.cb;
      TextView cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new ItemBankNameBinding((ConstraintLayout) rootView, cb);
    }
    // Reached only when the lookup of cb returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
