/*
 * Holds typed references to the views of the activity_home_order_evluate layout, so callers never
 * look views up by id themselves. Both inflate overloads end in bind, and bind can also be called
 * on a root that is already inflated. bind resolves twelve views in a fixed order and creates the
 * object only once every one is found. Otherwise it throws, naming the first id that failed.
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

import com.willy.ratingbar.ScaleRatingBar;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityHomeOrderEvluateBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final ScaleRatingBar mStar;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final RecyclerView mTags;

  @NonNull
  public final TextView tv2;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHomeOrderEvluateBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull EditText mContent,
      @NonNull TextView mEmptyTe, @NonNull Header mHeader, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mSize, @NonNull ScaleRatingBar mStar, @NonNull TextView mSubmit,
      @NonNull RecyclerView mTags, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.mContent = mContent;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mStar = mStar;
    this.mSubmit = mSubmit;
    this.mTags = mTags;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeOrderEvluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeOrderEvluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself rather
    // than the parent. The parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_home_order_evluate, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOrderEvluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return with id still set to that view's id. For example, if
    // line and line1 resolve but line2 does not, the error names line2 and the nine later views
    // are never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mContent;
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = rootView.findViewById(id);
      if (mEmptyTe == null) {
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

      id = R.id.mSize;
      TextView mSize = rootView.findViewById(id);
      if (mSize == null) {
        break missingId;
      }

      id = R.id.mStar;
      ScaleRatingBar mStar = rootView.findViewById(id);
      if (mStar == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTags;
      RecyclerView mTags = rootView.findViewById(id);
      if (mTags == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityHomeOrderEvluateBinding((ConstraintLayout) rootView, line, line1, line2,
          mContent, mEmptyTe, mHeader, mRecyclerView, mSize, mStar, mSubmit, mTags, tv2);
    }
    // Runs only on the failure path, turning the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
