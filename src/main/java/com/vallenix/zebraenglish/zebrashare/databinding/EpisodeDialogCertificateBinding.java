/*
 * Inflates or binds the episode_dialog_certificate layout and keeps references to its LinearLayout
 * root, a nested LinearLayout and an ImageView. The container field is the root itself rather than
 * a searched view, so the root is stored twice and only two views are looked up by id in bind.
 */
package com.vallenix.zebraenglish.zebrashare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsDialog;
import unnamed.LayoutIds14;

public final class EpisodeDialogCertificateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout containerActivities;

    @NonNull
    public final ImageView imageShare;

    private EpisodeDialogCertificateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull LinearLayout containerActivities,
            @NonNull ImageView imageShare) {
        this.rootView = rootView;
        this.container = container;
        this.containerActivities = containerActivities;
        this.imageShare = imageShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeDialogCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeDialogCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; the parent here only supplies layout params.
        View root = inflater.inflate(LayoutIds14.episode_dialog_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeDialogCertificateBinding bind(@NonNull View rootView) {
        int id;
        // ViewBindings.findChildViewById searches only the root's children, never the root, so the
        // root cannot be found by its own id and is cast instead; a root of another type throws
        // ClassCastException before id is ever set.
        missingId: {
            // The root view itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            id = ShareIdsDialog.container_activities;
            LinearLayout containerActivities = ViewBindings.findChildViewById(rootView, id);
            if (containerActivities == null) {
                break missingId;
            }

            id = ShareIdsDialog.image_share;
            ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            // container is passed for both rootView and container, so getRoot() and the container
            // field refer to the same object.
            return new EpisodeDialogCertificateBinding(container, container, containerActivities,
                imageShare);
        }
        // Only reached via break, after id has been assigned, so the name lookup always has a real
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
