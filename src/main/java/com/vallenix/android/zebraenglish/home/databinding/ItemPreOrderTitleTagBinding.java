/*
 * Wraps the item_pre_order_title_tag layout, whose root is the only bound view, a TextView. bind
 * therefore needs no child lookups and just checks and casts the root. The inflate overloads
 * inflate the layout through LayoutResources2 and pass the result to bind.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutResources2;

public final class ItemPreOrderTitleTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemPreOrderTitleTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreOrderTitleTagBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException named after the parameter. The TextView
        // cast that follows throws a ClassCastException for any other view class.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPreOrderTitleTagBinding((TextView) rootView);
    }

    @NonNull
    public static ItemPreOrderTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreOrderTitleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources2.item_pre_order_title_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
