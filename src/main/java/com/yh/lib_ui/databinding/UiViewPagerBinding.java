/*
 * Inflates or binds the ui_view_pager layout and keeps its LinearLayout root, a ViewPager2 and a
 * TabLayout. bind looks up the pager first and then the tabs, stops at the first view that is
 * absent and throws a NullPointerException naming that view's resource. inflate inflates without
 * attaching, then adds the root to the parent itself when attachToParent is true.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yh.lib_ui.R;

/**
 * Typed references to the views in ui_view_pager: the tab row above the pager it follows.
 */
public final class UiViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private UiViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind expects; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both views are absent, this order makes the error report the pager's id.
      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new UiViewPagerBinding((LinearLayout) rootView, mViewPager, tabLayout);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
