/*
 * Binds the guide layout, whose root is a RelativeLayout rather than a ConstraintLayout, and keeps
 * six children: three ImageViews, a LinearLayout, a TextView and a ViewPager2. inflate produces
 * the root detached and optionally attaches it; bind resolves every id in order and throws at the
 * first missing one. As a result, every final field is non-null on any binding that is returned.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.td.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mEnter;

  @NonNull
  public final ViewPager2 vpGuide;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout ll,
      @NonNull TextView mEnter, @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll = ll;
    this.mEnter = mEnter;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mEnter;
      TextView mEnter = rootView.findViewById(id);
      if (mEnter == null) {
        break missingId;
      }

      // The resource id is vp_guide while the field is vpGuide. The message on failure uses the
      // resource name, vp_guide.
      id = R.id.vp_guide;
      ViewPager2 vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout for this cast.
      return new ActivityGuideBinding((RelativeLayout) rootView, iv1, iv2, iv3, ll, mEnter,
          vpGuide);
    }
    // id still holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
