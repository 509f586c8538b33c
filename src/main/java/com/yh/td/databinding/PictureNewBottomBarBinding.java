/*
 * Binds the picture_new_bottom_bar layout, which has a RelativeLayout root. bind runs seven id
 * lookups in a fixed order and takes selectBarLayout from the root itself, so it is the same
 * object getRoot returns. Construction happens only after every lookup succeeds. Otherwise the
 * first missing id, in lookup order, is named in a NullPointerException.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class PictureNewBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvMediaNum;

  /**
   * Filled from the tv_selected id; like the other children, it must be present or bind throws.
   */
  @NonNull
  public final TextView tvSelected;

  private PictureNewBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check, @NonNull TextView pictureIdPreview,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout selectBarLayout,
      @NonNull TextView tvMediaNum, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureTvOk = pictureTvOk;
    this.selectBarLayout = selectBarLayout;
    this.tvMediaNum = tvMediaNum;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView, so the flag needs a real parent.
   */
  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.picture_new_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = rootView.findViewById(id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed; the value left from
      // picture_tv_ok is overwritten before any later break can report it.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = rootView.findViewById(id);
      if (tvMediaNum == null) {
        break missingId;
      }

      // Last lookup: if only tv_selected is absent, every earlier view was found, and the message
      // names tv_selected.
      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a non-RelativeLayout root would already
      // have thrown ClassCastException at the earlier cast.
      return new PictureNewBottomBarBinding((RelativeLayout) rootView, btnCheck, cbOriginal, check,
          pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
