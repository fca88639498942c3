/*
 * Binds the dialog_explore_locked_hd layout, which has the same shape as dialog_explore_locked: a
 * ConstraintLayout root with closeIv and imageIv beneath it, found by the same view ids. inflate
 * creates the tree from its own layout resource and hands it to bind. bind returns a binding only
 * when both children are found; otherwise it throws a NullPointerException naming the missing id.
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

public final class DialogExploreLockedHdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView imageIv;

    private DialogExploreLockedHdBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogExploreLockedHdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExploreLockedHdBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's own root. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutResources2.dialog_explore_locked_hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExploreLockedHdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The shared id variable records the last id tried, which is the one reported when a
        // lookup returns null.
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

            // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
            return new DialogExploreLockedHdBinding((ConstraintLayout) rootView, closeIv, imageIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
