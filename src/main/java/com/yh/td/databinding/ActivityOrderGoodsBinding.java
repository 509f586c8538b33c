/*
 * Binds the activity_order_goods layout to typed references for eight children, including a
 * MapView, a CoordinatorLayout and a MyRecyclerView. The inflate overloads create the tree and
 * pass the root to bind. bind resolves each child by ID and returns an instance only when none is
 * missing. On failure it throws a NullPointerException that names the first ID it could not find.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.yh.lib_ui.view.Header;
import com.yh.td.R;
import com.yh.td.view.MyRecyclerView;

public final class ActivityOrderGoodsBinding implements ViewBinding {
    /**
     * Root view, exposed through getRoot and cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRecyclerView bottomSheet;

    @NonNull
    public final ConstraintLayout cls1;

    @NonNull
    public final View line1;

    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;

    @NonNull
    public final TextView mDistance;

    @NonNull
    public final TextView mGet;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final MapView mMap;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivityOrderGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyRecyclerView bottomSheet, @NonNull ConstraintLayout cls1,
            @NonNull View line1, @NonNull CoordinatorLayout mCoordinatorLayout,
            @NonNull TextView mDistance, @NonNull TextView mGet, @NonNull Header mHeader,
            @NonNull MapView mMap) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cls1 = cls1;
        this.line1 = line1;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.mDistance = mDistance;
        this.mGet = mGet;
        this.mHeader = mHeader;
        this.mMap = mMap;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root; the parent is still used for
        // its layout params.
        View root = inflater.inflate(R.layout.activity_order_goods, parent, false);
        // attachToParent set to true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderGoodsBinding bind(@NonNull View rootView) {
        // Records the current lookup's ID for the error message.
        int id;
        missingId: {
            // The ID name bottom_sheet differs from the field name bottomSheet, and error messages
            // use the ID form.
            id = R.id.bottom_sheet;
            MyRecyclerView bottomSheet = rootView.findViewById(id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.cls1;
            ConstraintLayout cls1 = rootView.findViewById(id);
            if (cls1 == null) {
                break missingId;
            }

            id = R.id.line1;
            // line1 is a plain View, so a view of any class with this ID satisfies the lookup.
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.mCoordinatorLayout;
            CoordinatorLayout mCoordinatorLayout = rootView.findViewById(id);
            if (mCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.mDistance;
            TextView mDistance = rootView.findViewById(id);
            if (mDistance == null) {
                break missingId;
            }

            id = R.id.mGet;
            TextView mGet = rootView.findViewById(id);
            if (mGet == null) {
                break missingId;
            }

            id = R.id.mHeader;
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mMap;
            MapView mMap = rootView.findViewById(id);
            if (mMap == null) {
                break missingId;
            }

            // Reached only when all eight children exist; throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ActivityOrderGoodsBinding((ConstraintLayout) rootView, bottomSheet, cls1,
                    line1, mCoordinatorLayout, mDistance, mGet, mHeader, mMap);
        }
        // Example: if mGet is missing, id is R.id.mGet when the block exits, so the message names
        // mGet and the later mHeader and mMap are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
