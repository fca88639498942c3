/*
 * Binds the play-video TV row layout, a RelativeLayout root holding an image and a text view.
 * inflate builds the tree and passes its root to bind, which finds both children by id and either
 * returns a binding or throws naming the absent one.
 */
package com.zebra.android.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds12;
import unnamed.ResId2;

public final class PlayVideoTvLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView playVideoTvImage;

    @NonNull
    public final TextView playVideoTvText;

    private PlayVideoTvLineBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView playVideoTvImage, @NonNull TextView playVideoTvText) {
        this.rootView = rootView;
        this.playVideoTvImage = playVideoTvImage;
        this.playVideoTvText = playVideoTvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoTvLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoTvLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when requested, happens on the
        // next lines and needs a non-null parent.
        View root = inflater.inflate(LayoutIds12.play_video_tv_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayVideoTvLineBinding bind(@NonNull View rootView) {
        int id;
        // Either failed lookup leaves its id in id and breaks out to the throw below.
        missingId: {
            id = ResId2.play_video_tv_image;
            ImageView playVideoTvImage = ViewBindings.findChildViewById(rootView, id);
            if (playVideoTvImage == null) {
                break missingId;
            }

            id = ResId2.play_video_tv_text;
            TextView playVideoTvText = ViewBindings.findChildViewById(rootView, id);
            if (playVideoTvText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new PlayVideoTvLineBinding((RelativeLayout) rootView, playVideoTvImage,
                    playVideoTvText);
        }
        // Example: without play_video_tv_text the message names that id, even though the image was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
