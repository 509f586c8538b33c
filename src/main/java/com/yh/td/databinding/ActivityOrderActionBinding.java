/*
 * Binds the activity_order_action layout to typed view references. The inflate methods build the
 * view tree, add it to a parent if asked, and pass the root to bind. bind looks up nine required
 * children by ID and either returns an instance holding the root and all nine, or throws at the
 * first child it cannot find. A caller holding an instance can therefore use every public field
 * without null checks.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOrderActionBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; it is the same object bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView mAddress;

    @NonNull
    public final EditText mContent;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final TextView mImageTip;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mSize;

    @NonNull
    public final TextView mSure;

    @NonNull
    public final TextView mTip;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ActivityOrderActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull TextView mAddress, @NonNull EditText mContent, @NonNull Header mHeader,
            @NonNull TextView mImageTip, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSize,
            @NonNull TextView mSure, @NonNull TextView mTip) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.mAddress = mAddress;
        this.mContent = mContent;
        this.mHeader = mHeader;
        this.mImageTip = mImageTip;
        this.mRecyclerView = mRecyclerView;
        this.mSize = mSize;
        this.mSure = mSure;
        this.mTip = mTip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root is detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would then return
        // the parent rather than the layout root. Passing parent still gives the root layout
        // params that suit it.
        View root = inflater.inflate(R.layout.activity_order_action, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderActionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Lookups run in field order, and the first missing child breaks out of this block to the
        // throw below, so later children are never checked. findViewById searches the root itself
        // and all of its descendants.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.mAddress;
            TextView mAddress = rootView.findViewById(id);
            if (mAddress == null) {
                break missingId;
            }

            id = R.id.mContent;
            EditText mContent = rootView.findViewById(id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mHeader;
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mImageTip;
            TextView mImageTip = rootView.findViewById(id);
            if (mImageTip == null) {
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

            id = R.id.mTip;
            TextView mTip = rootView.findViewById(id);
            if (mTip == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new ActivityOrderActionBinding((ConstraintLayout) rootView, iv1, mAddress,
                    mContent, mHeader, mImageTip, mRecyclerView, mSize, mSure, mTip);
        }
        // Example: if mAddress is absent, id still equals R.id.mAddress, and its full name in
        // package:type/entry form goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
