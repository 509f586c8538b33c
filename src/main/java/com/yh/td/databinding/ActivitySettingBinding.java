/*
 * Binds the views of R.layout.activity_setting into one object: a ConstraintLayout root plus
 * eleven required views, among them a SwitchButton from an outside widget library and the Header
 * view. Callers either inflate, which creates the tree and then binds it, or call bind on an
 * existing tree; both paths end in the same lookup, so a layout missing any required ID fails the
 * same way in each.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

/**
 * Holds only references; it adds no listeners and sets no state, so any behavior of these views
 * has to be set up by the code that uses the binding.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout mAbout;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mLoginOut;

  /**
   * Declared with the SwitchButton type, so the findViewById result for it is cast to that class
   * on assignment, and a view of another class under the same ID would fail with a
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton mOpen;

  @NonNull
  public final LinearLayout mProto;

  @NonNull
  public final LinearLayout mPush;

  @NonNull
  public final TextView mPushText;

  @NonNull
  public final LinearLayout mSafe;

  @NonNull
  public final LinearLayout mUpdate;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LinearLayout mAbout, @NonNull TextView mEmptyTe,
      @NonNull Header mHeader, @NonNull TextView mLoginOut, @NonNull SwitchButton mOpen,
      @NonNull LinearLayout mProto, @NonNull LinearLayout mPush, @NonNull TextView mPushText,
      @NonNull LinearLayout mSafe, @NonNull LinearLayout mUpdate) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.mAbout = mAbout;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mLoginOut = mLoginOut;
    this.mOpen = mOpen;
    this.mProto = mProto;
    this.mPush = mPush;
    this.mPushText = mPushText;
    this.mSafe = mSafe;
    this.mUpdate = mUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater even when the caller asked to attach;
    // parent, if given, only decides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent when true; the add happens before bind, so the view stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    missingId: {
      // Lookups follow field order from cl1 to mUpdate, and id always holds the ID being tried,
      // which is what the error path reads after a break.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.mAbout;
      LinearLayout mAbout = rootView.findViewById(id);
      if (mAbout == null) {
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

      id = R.id.mLoginOut;
      TextView mLoginOut = rootView.findViewById(id);
      if (mLoginOut == null) {
        break missingId;
      }

      id = R.id.mOpen;
      SwitchButton mOpen = rootView.findViewById(id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mProto;
      LinearLayout mProto = rootView.findViewById(id);
      if (mProto == null) {
        break missingId;
      }

      id = R.id.mPush;
      LinearLayout mPush = rootView.findViewById(id);
      if (mPush == null) {
        break missingId;
      }

      id = R.id.mPushText;
      TextView mPushText = rootView.findViewById(id);
      if (mPushText == null) {
        break missingId;
      }

      id = R.id.mSafe;
      LinearLayout mSafe = rootView.findViewById(id);
      if (mSafe == null) {
        break missingId;
      }

      id = R.id.mUpdate;
      LinearLayout mUpdate = rootView.findViewById(id);
      if (mUpdate == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views; the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, cl1, mAbout, mEmptyTe,
          mHeader, mLoginOut, mOpen, mProto, mPush, mPushText, mSafe, mUpdate);
    }
    // Reached only by a break. If, say, mPush is missing while cl1 through mProto were found, id
    // holds mPush's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
