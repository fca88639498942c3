/*
 * Binds the item_home_preorder_title layout: a ConstraintLayout root with a LinearLayout under the
 * tagsContainer id and a TextView under the titleTextView id. Both inflate overloads inflate the
 * layout through LayoutResources2 and pass the new root to bind. bind looks up the two views in
 * turn, then either builds the binding or throws a NullPointerException naming the id that was
 * missing.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ItemHomePreorderTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final TextView titleTextView;

    private ItemHomePreorderTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout tagsContainer,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.tagsContainer = tagsContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePreorderTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tagsContainer is searched first, so if both views are absent the error names
            // tagsContainer. id is set before each search so the message can name the missing
            // view.
            id = HomeViewIds.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = HomeViewIds.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both views were found.
            return new ItemHomePreorderTitleBinding((ConstraintLayout) rootView, tagsContainer,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHomePreorderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePreorderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so the returned root is the
        // layout's own view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutResources2.item_home_preorder_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
