/*
 * Binds the item_car layout, whose ConstraintLayout root holds text, image and editable fields
 * plus several nested layouts. The inflate methods create the view tree and pass it to bind, which
 * looks up ten child IDs in a fixed order. It stops at the first missing one and throws a
 * NullPointerException naming it. If all are found it builds the instance, after which the object
 * only holds these final references.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

/**
 * 司机车辆model
 */
public final class ItemCarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind sets it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Declared as a ConstraintLayout, so its lookup only type-checks if the layout gives this ID a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lin4;

  @NonNull
  public final TextView mCarColor;

  /**
   * An EditText rather than a TextView, so its content can change after binding and must be read
   * when it is needed.
   */
  @NonNull
  public final EditText mCarNum;

  @NonNull
  public final ImageView mCarPhoto;

  @NonNull
  public final TextView mCarType;

  /**
   * A container separate from mCarType. Callers that need the whole row use this field, not the
   * text view inside it.
   */
  @NonNull
  public final LinearLayout mCarTypeLayout;

  @NonNull
  public final LinearLayout mColorLayout;

  @NonNull
  public final ImageView mLicense;

  @NonNull
  public final RelativeLayout rl1;

  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lin1,
      @NonNull ConstraintLayout lin4, @NonNull TextView mCarColor, @NonNull EditText mCarNum,
      @NonNull ImageView mCarPhoto, @NonNull TextView mCarType,
      @NonNull LinearLayout mCarTypeLayout, @NonNull LinearLayout mColorLayout,
      @NonNull ImageView mLicense, @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin4 = lin4;
    this.mCarColor = mCarColor;
    this.mCarNum = mCarNum;
    this.mCarPhoto = mCarPhoto;
    this.mCarType = mCarType;
    this.mCarTypeLayout = mCarTypeLayout;
    this.mColorLayout = mColorLayout;
    this.mLicense = mLicense;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment to the inflater is always false, so the returned view is the layout root.
    // Attachment happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Each failed lookup breaks here with id set to that view's ID. For example, if lin1 through
    // mCarNum resolve but mCarPhoto does not, id is R.id.mCarPhoto, and mCarType and the later IDs
    // are not searched.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin4;
      ConstraintLayout lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.mCarColor;
      TextView mCarColor = rootView.findViewById(id);
      if (mCarColor == null) {
        break missingId;
      }

      id = R.id.mCarNum;
      EditText mCarNum = rootView.findViewById(id);
      if (mCarNum == null) {
        break missingId;
      }

      id = R.id.mCarPhoto;
      ImageView mCarPhoto = rootView.findViewById(id);
      if (mCarPhoto == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = rootView.findViewById(id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mCarTypeLayout;
      LinearLayout mCarTypeLayout = rootView.findViewById(id);
      if (mCarTypeLayout == null) {
        break missingId;
      }

      id = R.id.mColorLayout;
      LinearLayout mColorLayout = rootView.findViewById(id);
      if (mColorLayout == null) {
        break missingId;
      }

      id = R.id.mLicense;
      ImageView mLicense = rootView.findViewById(id);
      if (mLicense == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ItemCarBinding((ConstraintLayout) rootView, lin1, lin4, mCarColor, mCarNum,
          mCarPhoto, mCarType, mCarTypeLayout, mColorLayout, mLicense, rl1);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
