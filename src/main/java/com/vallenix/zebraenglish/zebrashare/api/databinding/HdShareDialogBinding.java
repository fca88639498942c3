/*
 * Inflates or binds the hd_share_dialog layout and keeps typed references to six descendant views
 * plus the LinearLayout root. Both inflate overloads end in bind, which resolves the views in a
 * fixed order (container, container_activities, container_bg, divider, text_cancel, text_title)
 * and constructs the holder only when each lookup succeeds. All fields are final and set once in
 * the private constructor, so an instance reflects one fully resolved view tree.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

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

import unnamed.ShareIdsMain;
import unnamed.ShareLayoutsMain;

public final class HdShareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout containerActivities;

    @NonNull
    public final LinearLayout containerBg;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textTitle;

    private HdShareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull LinearLayout containerActivities,
            @NonNull LinearLayout containerBg, @NonNull View divider, @NonNull TextView textCancel,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.container = container;
        this.containerActivities = containerActivities;
        this.containerBg = containerBg;
        this.divider = divider;
        this.textCancel = textCancel;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the same root passed to bind; its type follows from the cast made there.
        return rootView;
    }

    @NonNull
    public static HdShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached root: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HdShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens separately
        // below, so a null parent with attachToParent false still works.
        View root = inflater.inflate(ShareLayoutsMain.hd_share_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HdShareDialogBinding bind(@NonNull View rootView) {
        // Example: if text_cancel is absent, the first four lookups succeed, id then holds
        // ShareIdsMain.text_cancel, the block is left before text_title is searched, and the
        // thrown message carries the resource name for text_cancel.
        int id;
        missingId: {
            id = ShareIdsMain.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ShareIdsMain.container_activities;
            LinearLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
            if (containerActivities == null) {
                break missingId;
            }

            id = ShareIdsMain.container_bg;
            LinearLayout containerBg = ViewBindings.findChildViewById(rootView, id);
            if (containerBg == null) {
                break missingId;
            }

            id = ShareIdsMain.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ShareIdsMain.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = ShareIdsMain.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException instead of the missing-view exception if the root
            // is not a LinearLayout.
            return new HdShareDialogBinding((LinearLayout) rootView, container, containerActivities,
                containerBg, divider, textCancel, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
