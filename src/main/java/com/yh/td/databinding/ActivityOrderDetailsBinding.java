/*
 * Binds the activity_order_details layout to typed references for nine children, including a
 * MapView, a CoordinatorLayout and a MyRecyclerView. The inflate methods produce the view tree and
 * pass its root to bind. bind resolves each child by ID and builds an instance only when every
 * child exists; otherwise it throws with the name of the first missing ID. The instance only holds
 * references, and all public fields refer to views inside the tree returned by getRoot.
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; cls1 is a separate ConstraintLayout found inside this root.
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
    public final Header mHeader;

    @NonNull
    public final TextView mLeft;

    @NonNull
    public final MapView mMap;

    @NonNull
    public final TextView mRight;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyRecyclerView bottomSheet, @NonNull ConstraintLayout cls1,
            @NonNull View line1, @NonNull CoordinatorLayout mCoordinatorLayout,
            @NonNull TextView mDistance, @NonNull Header mHeader, @NonNull TextView mLeft,
            @NonNull MapView mMap, @NonNull TextView mRight) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cls1 = cls1;
        this.line1 = line1;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.mDistance = mDistance;
        this.mHeader = mHeader;
        this.mLeft = mLeft;
        this.mMap = mMap;
        this.mRight = mRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root; the manual addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a failed lookup leaves the ID to report.
        int id;
        missingId: {
            // The ID is bottom_sheet while the field is bottomSheet, so a missing view is reported
            // as bottom_sheet.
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
            // line1 is typed as plain View, so any view class with this ID is accepted.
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

            id = R.id.mHeader;
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mLeft;
            TextView mLeft = rootView.findViewById(id);
            if (mLeft == null) {
                break missingId;
            }

            id = R.id.mMap;
            // Like the other lookups, the assignment fixes the expected class; a view of another
            // class with this ID throws ClassCastException rather than being treated as missing.
            MapView mMap = rootView.findViewById(id);
            if (mMap == null) {
                break missingId;
            }

            id = R.id.mRight;
            TextView mRight = rootView.findViewById(id);
            if (mRight == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the layout root has another
            // type.
            return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, bottomSheet, cls1,
                    line1, mCoordinatorLayout, mDistance, mHeader, mLeft, mMap, mRight);
        }
        // Example: with no bottom_sheet in the tree, the first check breaks out, and id still
        // holds R.id.bottom_sheet, whose full resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
