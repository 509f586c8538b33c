/*
 * Binds the pop_text_select layout, whose root is itself a RecyclerView, so the root field and
 * mRecyclerView point to the same view object. Callers either use an inflate overload, which ends
 * in bind, or call bind on a view they already have.
 */
package com.yh.td.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.td.R;

public final class PopTextSelectBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    private PopTextSelectBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind always gets the layout's own root, not the
        // parent. A null parent with attachToParent set throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.pop_text_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTextSelectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class fails here with ClassCastException.
        RecyclerView mRecyclerView = (RecyclerView) rootView;

        return new PopTextSelectBinding((RecyclerView) rootView, mRecyclerView);
    }
}
