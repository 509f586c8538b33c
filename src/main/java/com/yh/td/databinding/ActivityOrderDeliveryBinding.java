/*
 * Binds the activity_order_delivery layout to twelve typed child references. Control runs from
 * either inflate overload into bind, which resolves each child by ID in a fixed order. bind
 * returns a fully populated instance only when every lookup succeeds; otherwise it throws and
 * names the first ID it could not find. Because of that all-or-nothing rule, every public field of
 * an instance is non-null and belongs to the tree returned by getRoot.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.td.R;

public final class ActivityOrderDeliveryBinding implements ViewBinding {
    /**
     * The private root, reached only through getRoot; bind supplies it after casting its argument
     * to ConstraintLayout.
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
    public final TextView mEmptyTe;

    @NonNull
    public final RadioButton mError;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final RadioButton mNormal;

    @NonNull
    public final RadioGroup mRadioGroup;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mSize;

    @NonNull
    public final TextView mSure;

    @NonNull
    public final TextView tv2;

    /**
     * Takes the root followed by the twelve children in the order bind finds them. Adding a view
     * means changing the field, this parameter list, the assignments and the lookup in bind
     * together.
     */
    private ActivityOrderDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull TextView mAddress, @NonNull EditText mContent, @NonNull TextView mEmptyTe,
            @NonNull RadioButton mError, @NonNull Header mHeader, @NonNull RadioButton mNormal,
            @NonNull RadioGroup mRadioGroup, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView mSize, @NonNull TextView mSure, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.mAddress = mAddress;
        this.mContent = mContent;
        this.mEmptyTe = mEmptyTe;
        this.mError = mError;
        this.mHeader = mHeader;
        this.mNormal = mNormal;
        this.mRadioGroup = mRadioGroup;
        this.mRecyclerView = mRecyclerView;
        this.mSize = mSize;
        this.mSure = mSure;
        this.tv2 = tv2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot so that inflate returns the layout root itself, not the
        // parent. The parent argument still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_order_delivery, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDeliveryBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so the code after the block knows which ID failed.
        int id;
        // A break from any check skips the constructor call and falls through to the throw after
        // this block.
        missingId: {
            id = R.id.iv1;
            // findViewById infers its return type from the variable, so a view with this ID but a
            // different class throws ClassCastException instead of returning null.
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

            id = R.id.mEmptyTe;
            TextView mEmptyTe = rootView.findViewById(id);
            if (mEmptyTe == null) {
                break missingId;
            }

            id = R.id.mError;
            // mError, mNormal and mRadioGroup are each found anywhere in the tree, and nothing
            // here checks that the buttons sit inside the group.
            RadioButton mError = rootView.findViewById(id);
            if (mError == null) {
                break missingId;
            }

            id = R.id.mHeader;
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mNormal;
            RadioButton mNormal = rootView.findViewById(id);
            if (mNormal == null) {
                break missingId;
            }

            id = R.id.mRadioGroup;
            RadioGroup mRadioGroup = rootView.findViewById(id);
            if (mRadioGroup == null) {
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

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups return non-null; the root must itself be a
            // ConstraintLayout or the cast throws.
            return new ActivityOrderDeliveryBinding((ConstraintLayout) rootView, iv1, mAddress,
                    mContent, mEmptyTe, mError, mHeader, mNormal, mRadioGroup, mRecyclerView, mSize,
                    mSure, tv2);
        }
        // Example: if only tv2 is missing, the eleven earlier lookups succeed, id is left as
        // R.id.tv2, and the exception message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
