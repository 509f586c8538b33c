/*
 * Binds the activity_order_message layout to a Header, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and bind resolves the three children by ID, in that order. bind returns
 * an instance only if all three exist, and otherwise throws naming the first missing ID.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOrderMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Private, so callers get instances only through bind, after all three views have been found.
     */
    private ActivityOrderMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull Header mHeader, @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mSmartRefreshLayout) {
        this.rootView = rootView;
        this.mHeader = mHeader;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root view rather than the parent.
        View root = inflater.inflate(R.layout.activity_order_message, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderMessageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check jumps past the constructor to the throw after this block.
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

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityOrderMessageBinding((ConstraintLayout) rootView, mHeader,
                    mRecyclerView, mSmartRefreshLayout);
        }
        // Example: if mRecyclerView is absent, id holds R.id.mRecyclerView and mSmartRefreshLayout
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
