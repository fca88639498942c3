/*
 * Binds four views of the video_animations_view_layout layout: two ImageView instances and two
 * ExoPlayer PlayerView instances. The layout is inflated directly into the given parent, and the
 * parent becomes the binding root, so bind searches everything under that parent. bind checks
 * coverView, lastFrameIv, videoView and videoView1 in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.vallenix.android.zebraenglish.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class VideoAnimationsViewLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView lastFrameIv;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final PlayerView videoView1;

    private VideoAnimationsViewLayoutBinding(
            @NonNull View rootView,
            @NonNull ImageView coverView, @NonNull ImageView lastFrameIv,
            @NonNull PlayerView videoView, @NonNull PlayerView videoView1) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.lastFrameIv = lastFrameIv;
        this.videoView = videoView;
        this.videoView1 = videoView1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a non-null parent, LayoutInflater attaches the new views and returns the parent rather
     * than the inflated layout. That is why bind is given parent and the inflate result is
     * ignored.
     */
    @NonNull
    public static VideoAnimationsViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.video_animations_view_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoAnimationsViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.coverView;
            ImageView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = ViewIds.lastFrameIv;
            ImageView lastFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (lastFrameIv == null) {
                break missingId;
            }

            id = ViewIds.videoView;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = ViewIds.videoView1;
            PlayerView videoView1 = ViewBindings.findChildViewById(rootView, id);
            if (videoView1 == null) {
                break missingId;
            }

            // rootView here is the parent from inflate, or whatever view the caller passed, and
            // not necessarily the layout's own top view; it is stored without a cast.
            return new VideoAnimationsViewLayoutBinding(rootView, coverView, lastFrameIv, videoView,
                    videoView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
