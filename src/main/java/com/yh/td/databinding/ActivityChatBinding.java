/*
 * Maps layout activity_chat to typed fields. inflate builds the layout and passes its root to
 * bind. bind finds the four views by id and returns them with the root, or throws when one is
 * missing. The layout's root must be a LinearLayout, because bind casts it to one.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

/**
 * Holds the views of layout activity_chat: the messages above an input box and its send button.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatButton mSend;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull Header mHeader,
      @NonNull EditText mInput, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatButton mSend) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mInput = mInput;
    this.mRecyclerView = mRecyclerView;
    this.mSend = mSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching, so bind gets the layout's own root rather
    // than the parent that an attaching inflate returns. The root is then added below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the first absent view.
    int id;
    // The labelled block lets any failed lookup jump to the error below; it returns only when all
    // four views exist.
    missingId: {
      id = R.id.mHeader;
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

      id = R.id.mSend;
      AppCompatButton mSend = rootView.findViewById(id);
      if (mSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, mHeader, mInput, mRecyclerView,
          mSend);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
