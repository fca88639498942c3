/*
 * Gives typed access to a layout whose only needed view is its LinearLayout root, so bind just
 * checks the root for null and casts it; inflate builds the tree and passes it to bind.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds3;

public final class ActivityPlaceHolderImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityPlaceHolderImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaceHolderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaceHolderImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds3.activity_place_holder_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaceHolderImageBinding bind(@NonNull View rootView) {
        // With no child views to look up, a null root is the only failure reported, as a
        // NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityPlaceHolderImageBinding((LinearLayout) rootView);
    }
}
