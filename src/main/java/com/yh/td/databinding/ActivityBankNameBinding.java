/*
 * Inflates or wraps the bank-name layout and keeps typed references to six of its child views plus
 * the root ConstraintLayout. Both inflate overloads end in bind, which finds every child by id
 * once and passes them to the private constructor, so the fields never change for the life of the
 * binding. If the layout lacks any of these ids, bind throws rather than return a partly filled
 * binding.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityBankNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final ConstraintLayout mSearchView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityBankNameBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull EditText mInput, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSearch,
      @NonNull ConstraintLayout mSearchView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mInput = mInput;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSearchView = mSearchView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so that bind always receives the layout's own root; a
    // given parent still supplies layout params for it. Attaching happens below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bank_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankNameBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.mHeader;
      // findViewById searches the root and its descendants. The ids are checked in this order, so
      // when mHeader and mInput are both absent the message names mHeader.
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mInput;
      EditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      TextView mSearch = rootView.findViewById(id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      ConstraintLayout mSearchView = rootView.findViewById(id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityBankNameBinding((ConstraintLayout) rootView, mHeader, mInput,
          mRecyclerView, mSearch, mSearchView, mSmartRefreshLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null; it
    // becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
