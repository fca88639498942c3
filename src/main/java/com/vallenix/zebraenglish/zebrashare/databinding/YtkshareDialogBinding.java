/*
 * Inflates or binds the ytkshare_dialog layout, keeping its LinearLayout root, a nested
 * LinearLayout and a TextView. The containerBg field is not searched for; bind assigns it the root
 * itself, so rootView and containerBg point to the same view.
 */
package com.vallenix.zebraenglish.zebrashare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsDialog;
import unnamed.LayoutIds14;

public final class YtkshareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerActivities;

    @NonNull
    public final LinearLayout containerBg;

    @NonNull
    public final TextView textTitle;

    private YtkshareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerActivities, @NonNull LinearLayout containerBg,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.containerActivities = containerActivities;
        this.containerBg = containerBg;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YtkshareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YtkshareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; attachment is the separate addView step.
        View root = inflater.inflate(LayoutIds14.ytkshare_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YtkshareDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is container_activities then text_title, so when both are missing only
            // container_activities is named; a root that is not a ViewGroup makes this first
            // lookup return null and is reported the same way.
            id = ShareIdsDialog.container_activities;
            LinearLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
            if (containerActivities == null) {
                break missingId;
            }

            // The root view itself serves as the background container.
            LinearLayout containerBg = (LinearLayout) rootView;

            // The root was cast just above rather than searched, since findChildViewById skips the
            // root; that cast runs only after container_activities was found.
            id = ShareIdsDialog.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootView and containerBg receive the same object; this cast repeats the earlier one
            // and cannot fail once that one succeeded.
            return new YtkshareDialogBinding((LinearLayout) rootView, containerActivities,
                containerBg, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
