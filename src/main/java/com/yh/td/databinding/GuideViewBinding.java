/*
 * Binds the guide_view layout, which is a root FrameLayout and a single ImageView, mGuideView.
 * Both inflate overloads end in bind. bind looks up that one id and throws a NullPointerException
 * naming it if it is absent, so a built instance always holds both views.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class GuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mGuideView;

  private GuideViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mGuideView) {
    this.rootView = rootView;
    this.mGuideView = mGuideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and attaches it by hand, so the returned binding wraps the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mGuideView;
      ImageView mGuideView = rootView.findViewById(id);
      if (mGuideView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new GuideViewBinding((FrameLayout) rootView, mGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
