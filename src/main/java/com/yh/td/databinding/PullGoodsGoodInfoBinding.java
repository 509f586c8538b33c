/*
 * Binds the views of the pull_goods_good_info layout to typed final fields, so callers use them
 * without their own lookups. The root must be a ConstraintLayout. The inflate overloads inflate
 * the layout and hand the result to bind. bind looks up each of the 33 child views by id in a
 * fixed order and throws at the first one that is absent, so a binding object exists only when
 * every lookup succeeded. No field is ever reassigned, so one binding always refers to one
 * inflated view tree.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class PullGoodsGoodInfoBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout because bind casts the root to that type once every child has been
     * found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, like the other line fields, because bind assigns these lookups to View
     * variables and so requires no narrower class.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line11;

    @NonNull
    public final View line12;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line5;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final TextView mCapacity;

    @NonNull
    public final TextView mCustomerName;

    @NonNull
    public final TextView mEmptyTe;

    @NonNull
    public final TextView mGoodsType;

    /**
     * A ConstraintLayout Group is a helper that sets the visibility of the views it references
     * together; it does not contain them.
     */
    @NonNull
    public final Group mGoodsTypeGroup;

    @NonNull
    public final TextView mInvoice;

    @NonNull
    public final Group mNameGroup;

    /**
     * Declared as a Group even though the name differs from the other group fields. A view with
     * this id of any other class makes bind fail with ClassCastException.
     */
    @NonNull
    public final Group mOrderSourceType;

    @NonNull
    public final Group mPayGroup;

    @NonNull
    public final TextView mPayType;

    @NonNull
    public final TextView mPayTypeName;

    @NonNull
    public final TextView mPrice;

    @NonNull
    public final TextView mProjectName;

    @NonNull
    public final TextView mRemarks;

    @NonNull
    public final TextView mServices;

    @NonNull
    public final TextView mStartPrice;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    /**
     * Private, so instances come only from bind after all 33 lookups have returned non-null views;
     * parameters follow the field order.
     */
    private PullGoodsGoodInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull View line11, @NonNull View line12, @NonNull View line2, @NonNull View line3,
            @NonNull View line5, @NonNull View line7, @NonNull View line8, @NonNull View line9,
            @NonNull TextView mCapacity, @NonNull TextView mCustomerName,
            @NonNull TextView mEmptyTe, @NonNull TextView mGoodsType, @NonNull Group mGoodsTypeGroup,
            @NonNull TextView mInvoice, @NonNull Group mNameGroup,
            @NonNull Group mOrderSourceType, @NonNull Group mPayGroup, @NonNull TextView mPayType,
            @NonNull TextView mPayTypeName, @NonNull TextView mPrice,
            @NonNull TextView mProjectName, @NonNull TextView mRemarks,
            @NonNull TextView mServices, @NonNull TextView mStartPrice, @NonNull TextView tv11,
            @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tv9) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line11 = line11;
        this.line12 = line12;
        this.line2 = line2;
        this.line3 = line3;
        this.line5 = line5;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.mCapacity = mCapacity;
        this.mCustomerName = mCustomerName;
        this.mEmptyTe = mEmptyTe;
        this.mGoodsType = mGoodsType;
        this.mGoodsTypeGroup = mGoodsTypeGroup;
        this.mInvoice = mInvoice;
        this.mNameGroup = mNameGroup;
        this.mOrderSourceType = mOrderSourceType;
        this.mPayGroup = mPayGroup;
        this.mPayType = mPayType;
        this.mPayTypeName = mPayTypeName;
        this.mPrice = mPrice;
        this.mProjectName = mProjectName;
        this.mRemarks = mRemarks;
        this.mServices = mServices;
        this.mStartPrice = mStartPrice;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
    }

    /**
     * The covariant return lets callers use the ConstraintLayout API on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullGoodsGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so a
        // caller that adds the view later must supply its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullGoodsGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because inflating with attach set would return the parent
        // rather than this layout's root. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.pull_goods_good_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that holds these ids, including one inflated elsewhere. findViewById
     * searches the given view and its descendants, so with duplicate ids the first match found is
     * used.
     */
    @NonNull
    public static PullGoodsGoodInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on the first missing view so its id can be reported.
        int id;
        // Finishing this block normally always ends in the return at its end. Leaving it through
        // break means id still holds the resource id of the lookup that came back null.
        missingId: {
            // id is overwritten before each lookup, so at any break it names exactly the failed
            // view. For example, if line1 to line9 are found but mCapacity is not, id equals
            // R.id.mCapacity when the throw runs.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line11;
            View line11 = rootView.findViewById(id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.line12;
            View line12 = rootView.findViewById(id);
            if (line12 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line7;
            View line7 = rootView.findViewById(id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            View line8 = rootView.findViewById(id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = rootView.findViewById(id);
            if (line9 == null) {
                break missingId;
            }

            // From here on, results go into TextView or Group variables. findViewById's generic
            // return is cast on assignment, so a view with a matching id but a different class
            // throws ClassCastException rather than reaching a break.
            id = R.id.mCapacity;
            TextView mCapacity = rootView.findViewById(id);
            if (mCapacity == null) {
                break missingId;
            }

            id = R.id.mCustomerName;
            TextView mCustomerName = rootView.findViewById(id);
            if (mCustomerName == null) {
                break missingId;
            }

            id = R.id.mEmptyTe;
            TextView mEmptyTe = rootView.findViewById(id);
            if (mEmptyTe == null) {
                break missingId;
            }

            id = R.id.mGoodsType;
            TextView mGoodsType = rootView.findViewById(id);
            if (mGoodsType == null) {
                break missingId;
            }

            id = R.id.mGoodsTypeGroup;
            Group mGoodsTypeGroup = rootView.findViewById(id);
            if (mGoodsTypeGroup == null) {
                break missingId;
            }

            id = R.id.mInvoice;
            TextView mInvoice = rootView.findViewById(id);
            if (mInvoice == null) {
                break missingId;
            }

            id = R.id.mNameGroup;
            Group mNameGroup = rootView.findViewById(id);
            if (mNameGroup == null) {
                break missingId;
            }

            id = R.id.mOrderSourceType;
            Group mOrderSourceType = rootView.findViewById(id);
            if (mOrderSourceType == null) {
                break missingId;
            }

            id = R.id.mPayGroup;
            Group mPayGroup = rootView.findViewById(id);
            if (mPayGroup == null) {
                break missingId;
            }

            id = R.id.mPayType;
            TextView mPayType = rootView.findViewById(id);
            if (mPayType == null) {
                break missingId;
            }

            id = R.id.mPayTypeName;
            TextView mPayTypeName = rootView.findViewById(id);
            if (mPayTypeName == null) {
                break missingId;
            }

            id = R.id.mPrice;
            TextView mPrice = rootView.findViewById(id);
            if (mPrice == null) {
                break missingId;
            }

            id = R.id.mProjectName;
            TextView mProjectName = rootView.findViewById(id);
            if (mProjectName == null) {
                break missingId;
            }

            id = R.id.mRemarks;
            TextView mRemarks = rootView.findViewById(id);
            if (mRemarks == null) {
                break missingId;
            }

            id = R.id.mServices;
            TextView mServices = rootView.findViewById(id);
            if (mServices == null) {
                break missingId;
            }

            id = R.id.mStartPrice;
            TextView mStartPrice = rootView.findViewById(id);
            if (mStartPrice == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView tv12 = rootView.findViewById(id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 33 views were found.
            id = R.id.tv9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a non-ConstraintLayout
            // root surfaces as ClassCastException at this point.
            return new PullGoodsGoodInfoBinding((ConstraintLayout) rootView, line1, line11, line12,
                    line2, line3, line5, line7, line8, line9, mCapacity, mCustomerName, mEmptyTe,
                    mGoodsType, mGoodsTypeGroup, mInvoice, mNameGroup, mOrderSourceType, mPayGroup,
                    mPayType, mPayTypeName, mPrice, mProjectName, mRemarks, mServices, mStartPrice,
                    tv11, tv12, tv2, tv3, tv6, tv7, tv8, tv9);
        }
        // getResourceName turns the integer id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
