/*
 * Wraps the views of the activity_reporting_information layout in one immutable object holding
 * seventeen typed, non-null child references. Inflating goes through one of two inflate overloads
 * that build the layout, optionally attach the root to a parent, and then call bind. bind looks up
 * every child by id in a fixed sequence and either returns a binding or throws a
 * NullPointerException naming the first id it could not resolve. After that, callers use the
 * public fields and getRoot; nothing in the binding changes.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityReportingInformationBinding implements ViewBinding {
  /**
   * Accessible only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  /**
   * Typed as plain View, so any view class using this id passes the lookup; the same holds for
   * line3 to line5.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final EditText mChargingFee;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final EditText mHighSpeedFee;

  @NonNull
  public final EditText mMainenanceCost;

  @NonNull
  public final EditText mParkingRate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final TextView mSure;

  /**
   * Takes eighteen views, the root first; the order here must match the argument order in bind,
   * because many neighbours share a type and a swap would still compile.
   */
  private ActivityReportingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull EditText mChargingFee, @NonNull EditText mContent,
      @NonNull Header mHeader, @NonNull EditText mHighSpeedFee, @NonNull EditText mMainenanceCost,
      @NonNull EditText mParkingRate, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSize,
      @NonNull TextView mSure) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mChargingFee = mChargingFee;
    this.mContent = mContent;
    this.mHeader = mHeader;
    this.mHighSpeedFee = mHighSpeedFee;
    this.mMainenanceCost = mMainenanceCost;
    this.mParkingRate = mParkingRate;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses a non-null parent to generate layout
    // params; adding to the parent is a separate step below.
    View root = inflater.inflate(R.layout.activity_reporting_information, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup must succeed; the first null breaks out of the block with id left pointing at
    // the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.lin1;
      // findViewById searches rootView and its descendants and returns the first matching view, so
      // a duplicate id further down the tree is never seen.
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.mChargingFee;
      EditText mChargingFee = rootView.findViewById(id);
      if (mChargingFee == null) {
        break missingId;
      }

      id = R.id.mContent;
      // Ids such as mContent, mHeader and mRecyclerView share constants with other layouts, but
      // the search is confined to this root, so only this layout's views are matched.
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // If a view with this id exists but is not a Header, the generic assignment throws
      // ClassCastException instead of breaking out.
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mHighSpeedFee;
      EditText mHighSpeedFee = rootView.findViewById(id);
      if (mHighSpeedFee == null) {
        break missingId;
      }

      id = R.id.mMainenanceCost;
      EditText mMainenanceCost = rootView.findViewById(id);
      if (mMainenanceCost == null) {
        break missingId;
      }

      id = R.id.mParkingRate;
      // E.g. if this lookup fails, the thirteen before it have passed and id is R.id.mParkingRate
      // when control reaches the error path.
      EditText mParkingRate = rootView.findViewById(id);
      if (mParkingRate == null) {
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

      id = R.id.mSure;
      TextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityReportingInformationBinding((ConstraintLayout) rootView, lin1, lin2, lin3,
          lin4, line2, line3, line4, line5, mChargingFee, mContent, mHeader, mHighSpeedFee,
          mMainenanceCost, mParkingRate, mRecyclerView, mSize, mSure);
    }
    // Turns the failing numeric id into its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
