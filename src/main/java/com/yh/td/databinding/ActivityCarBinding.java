/*
 * Binds the car-list layout and keeps seven child views, among them two RecyclerViews, a
 * SearchView, a SideBar and a SmartRefreshLayout, next to the root ConstraintLayout. inflate only
 * inflates the layout and optionally attaches it; bind finds each child by id, and the binding is
 * built only after all seven are found. Each findViewById result is cast to the field's declared
 * type, so a view of another type under one of these ids fails at lookup. Every field is final and
 * is set once, in the private constructor.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;
import com.yh.td.view.SearchView;
import com.yh.td.view.SideBar;

public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as a FrameLayout. The SearchView instance is held in mSearchView.
   */
  @NonNull
  public final FrameLayout mSearch;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final SearchView mSearchView;

  @NonNull
  public final SideBar mSideBar;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityCarBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mSearch,
      @NonNull RecyclerView mSearchRecyclerView, @NonNull SearchView mSearchView,
      @NonNull SideBar mSideBar, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mSearchView = mSearchView;
    this.mSideBar = mSideBar;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given. The parent only shapes its
    // layout params, and addView below attaches it when asked, which requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      // A view with this id that is not a FrameLayout makes this assignment throw a
      // ClassCastException rather than return null.
      FrameLayout mSearch = rootView.findViewById(id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchRecyclerView;
      RecyclerView mSearchRecyclerView = rootView.findViewById(id);
      if (mSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      SearchView mSearchView = rootView.findViewById(id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      SideBar mSideBar = rootView.findViewById(id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded. The cast needs a ConstraintLayout root.
      return new ActivityCarBinding((ConstraintLayout) rootView, mHeader, mRecyclerView, mSearch,
          mSearchRecyclerView, mSearchView, mSideBar, mSmartRefreshLayout);
    }
    // id holds the first id, in the order above, whose lookup returned null. Its resource name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
