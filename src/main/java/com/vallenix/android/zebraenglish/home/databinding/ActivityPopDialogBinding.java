/*
 * Binds the pop dialog layout: a ConstraintLayout root with two image views, one for closing and
 * one for the picture. inflate creates the tree and passes it to bind. bind requires both children
 * and throws a NullPointerException with the missing view's resource name if either lookup fails.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ActivityPopDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView imageIv;

    private ActivityPopDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView closeIv,
                                    @NonNull ImageView imageIv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.imageIv = imageIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPopDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPopDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches the root; attaching is done below so that bind always
        // receives this layout's own root. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(LayoutResources2.activity_pop_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPopDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If closeIv is missing, the block breaks before imageIv is looked up, so only the first
        // missing id is reported.
        missingId: {
            id = HomeViewIds.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = HomeViewIds.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            return new ActivityPopDialogBinding((ConstraintLayout) rootView, closeIv, imageIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
