/*
 * Wraps one inflated copy of the flow_layout_single_line layout and holds typed references to its
 * root LinearLayout and four child views. Both inflate overloads build the view tree and pass its
 * root to bind. Callers that already hold such a view can call bind directly. bind resolves every
 * child once, so later code reads the public fields instead of repeating findViewById.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class FlowLayoutSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  private FlowLayoutSingleLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. The view
    // is attached below only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.flow_layout_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutSingleLineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The first lookup that returns null breaks out with id still set to that view. For example,
    // if tag2 is absent, the block exits after iv1 and tag1 are found, and the message names tag2.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, which holds for the root that inflate
      // produces.
      return new FlowLayoutSingleLineBinding((LinearLayout) rootView, iv1, tag1, tag2, tag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
