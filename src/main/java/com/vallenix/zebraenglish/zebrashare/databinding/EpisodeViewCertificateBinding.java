/*
 * Inflates or binds the episode_view_certificate layout, whose root is a FrameLayout, and exposes
 * two ImageViews and two TextViews from inside it. The inflate overloads build the tree and route
 * it through bind, which resolves the four views by id in order and constructs the holder only
 * after all are found; any gap ends in a NullPointerException that names the missing id.
 */
package com.vallenix.zebraenglish.zebrashare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsDialog;
import unnamed.LayoutIds14;

public final class EpisodeViewCertificateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final ImageView imageQrcode;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textDate;

    private EpisodeViewCertificateBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageAvatar, @NonNull ImageView imageQrcode,
            @NonNull TextView textContent, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.imageQrcode = imageQrcode;
        this.textContent = textContent;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The FrameLayout return type narrows the View declared by ViewBinding, matching the cast
        // in bind.
        return rootView;
    }

    @NonNull
    public static EpisodeViewCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeViewCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here only provides layout params; attaching is done below and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds14.episode_view_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeViewCertificateBinding bind(@NonNull View rootView) {
        // Example: with avatar and qrcode present but text_content absent, id ends as
        // ShareIdsDialog.text_content and text_date is never looked up.
        int id;
        missingId: {
            id = ShareIdsDialog.image_avatar;
            ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = ShareIdsDialog.image_qrcode;
            ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
            if (imageQrcode == null) {
                break missingId;
            }

            id = ShareIdsDialog.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = ShareIdsDialog.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so every field is non-null;
            // the cast throws ClassCastException if the root is not a FrameLayout.
            return new EpisodeViewCertificateBinding((FrameLayout) rootView, imageAvatar,
                imageQrcode, textContent, textDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
