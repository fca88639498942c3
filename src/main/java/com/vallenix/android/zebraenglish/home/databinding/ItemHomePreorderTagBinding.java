/*
 * Wraps the item_home_preorder_tag layout, whose root is a single TextView with no child views to
 * look up, so bind only checks the root and casts it. The inflate overloads inflate the layout
 * from LayoutResources2 and hand the result to bind.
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

public final class ItemHomePreorderTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemHomePreorderTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePreorderTagBinding bind(@NonNull View rootView) {
        // Explicit null check, since there are no child lookups that would otherwise fail. The
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with a ClassCastException.
        return new ItemHomePreorderTagBinding((TextView) rootView);
    }

    @NonNull
    public static ItemHomePreorderTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePreorderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources2.item_home_preorder_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
