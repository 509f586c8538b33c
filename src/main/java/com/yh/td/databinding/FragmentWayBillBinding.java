/*
 * Binds the fragment_way_bill layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class FragmentWayBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWayBillBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_way_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWayBillBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs. A null
    // view throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but the cast throws ClassCastException unless the
    // view is a ConstraintLayout.
    return new FragmentWayBillBinding((ConstraintLayout) rootView);
  }
}
