/*
 * Binds the explore-locked dialog layout: a ConstraintLayout root with a close image view and a
 * content image view. Callers either use inflate, which creates the tree and passes it on, or call
 * bind directly on an existing root. bind requires both children and otherwise throws a
 * NullPointerException with the missing one's resource name.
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

public final class DialogExploreLockedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView imageIv;

    private DialogExploreLockedBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogExploreLockedBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExploreLockedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout parameters apply while the
        // returned view stays this layout's root. Attaching happens afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(LayoutResources2.dialog_explore_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExploreLockedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missing closeIv ends the search at once, so imageIv is not checked and the message
        // names closeIv.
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

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new DialogExploreLockedBinding((ConstraintLayout) rootView, closeIv, imageIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
