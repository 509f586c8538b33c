/*
 * Binds the cancel-order layout. Both inflate overloads inflate it detached, optionally add it to
 * a parent, and hand the root to bind. bind looks up four child views by id and keeps them, with
 * the root ConstraintLayout, in final fields. A missing id makes bind throw a NullPointerException
 * that names that id, so any binding it returns has every field set.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final TextView mAuth;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls3, @NonNull TextView mAuth, @NonNull Header mHeader,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.cls3 = cls3;
    this.mAuth = mAuth;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order starting with cls3. The first null leaves the block with id
      // still set to the id that was not found.
      id = R.id.cls3;
      ConstraintLayout cls3 = rootView.findViewById(id);
      if (cls3 == null) {
        break missingId;
      }

      id = R.id.mAuth;
      TextView mAuth = rootView.findViewById(id);
      if (mAuth == null) {
        break missingId;
      }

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

      // The view passed to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActivityCancelOrderBinding((ConstraintLayout) rootView, cls3, mAuth, mHeader,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
