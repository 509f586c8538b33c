/*
 * Binds the activity_order_evluate layout to typed references for eleven children, among them
 * three plain View lines, an EditText, a RecyclerView and a ScaleRatingBar. inflate creates the
 * tree and passes its root to bind. bind resolves the children by ID in a fixed order and returns
 * an instance only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing ID, so the public fields of an instance are never null.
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

public final class ActivityOrderEvluateBinding implements ViewBinding {
    /**
     * Root of the bound tree; it can only be read through getRoot.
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
    public final TextView tv2;

    /**
     * Private, with parameters in the same order as the lookups in bind. Any new view must be
     * added to the field list, this constructor and bind together.
     */
    private ActivityOrderEvluateBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull View line1, @NonNull View line2, @NonNull EditText mContent,
            @NonNull TextView mEmptyTe, @NonNull Header mHeader, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView mSize, @NonNull ScaleRatingBar mStar, @NonNull TextView mSubmit,
            @NonNull TextView tv2) {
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
        this.tv2 = tv2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEvluateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no parent-derived layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEvluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root; attaching, if wanted, is
        // done by addView below.
        View root = inflater.inflate(R.layout.activity_order_evluate, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderEvluateBinding bind(@NonNull View rootView) {
        // Always holds the ID being looked up, so the error path can name it.
        int id;
        // The first missing child breaks out of this block, and no later child is checked.
        missingId: {
            id = R.id.line;
            // line, line1 and line2 are declared as View, so they match a view of any class with
            // these IDs.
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
            // The variable type means a view with this ID that is not a ScaleRatingBar throws
            // ClassCastException here.
            ScaleRatingBar mStar = rootView.findViewById(id);
            if (mStar == null) {
                break missingId;
            }

            id = R.id.mSubmit;
            TextView mSubmit = rootView.findViewById(id);
            if (mSubmit == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeed; the cast also requires the root to be a
            // ConstraintLayout.
            return new ActivityOrderEvluateBinding((ConstraintLayout) rootView, line, line1, line2,
                    mContent, mEmptyTe, mHeader, mRecyclerView, mSize, mStar, mSubmit, tv2);
        }
        // Example: if mStar is missing, the eight checks before it pass, id equals R.id.mStar, and
        // the thrown message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
