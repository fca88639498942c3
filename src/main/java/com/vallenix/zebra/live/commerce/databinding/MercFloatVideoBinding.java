/*
 * Binds the floating video layout. Its FrameLayout root holds a RoundCornerLayout click target, a
 * close view, a playing LinearLayout, a video container, error and loading views, a ProgressBar, a
 * background ImageView and a frame-bounds FrameLayout. inflate builds the tree and bind fills the
 * fields. bind first takes the root as mercCurrent, then resolves nine children by id in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. Because mercCurrent
 * is the cast root, getRoot() and mercCurrent return the same object, and the nine looked-up
 * children are all distinct fields.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.ui.RoundCornerLayout;

public final class MercFloatVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView. bind assigns the cast root here, not a view found by id.
     */
    @NonNull
    public final FrameLayout mercCurrent;

    @NonNull
    public final RoundCornerLayout mercFloatClickItem;

    /**
     * Typed as plain View, so any view class carrying this id is accepted without a cast failure;
     * mercFloatVideoError is handled the same way.
     */
    @NonNull
    public final View mercFloatClose;

    @NonNull
    public final LinearLayout mercFloatPlaying;

    @NonNull
    public final FrameLayout mercFloatVideoContainer;

    @NonNull
    public final View mercFloatVideoError;

    @NonNull
    public final ProgressBar mercFloatVideoLoadingProgress;

    @NonNull
    public final FrameLayout mercFloatVideoLoadingView;

    @NonNull
    public final ImageView mercVideoBgImage;

    @NonNull
    public final FrameLayout videoFrameBounds;

    private MercFloatVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mercCurrent,
                                  @NonNull RoundCornerLayout mercFloatClickItem, @NonNull View mercFloatClose,
                                  @NonNull LinearLayout mercFloatPlaying,
                                  @NonNull FrameLayout mercFloatVideoContainer, @NonNull View mercFloatVideoError,
                                  @NonNull ProgressBar mercFloatVideoLoadingProgress,
                                  @NonNull FrameLayout mercFloatVideoLoadingView, @NonNull ImageView mercVideoBgImage,
                                  @NonNull FrameLayout videoFrameBounds) {
        this.rootView = rootView;
        this.mercCurrent = mercCurrent;
        this.mercFloatClickItem = mercFloatClickItem;
        this.mercFloatClose = mercFloatClose;
        this.mercFloatPlaying = mercFloatPlaying;
        this.mercFloatVideoContainer = mercFloatVideoContainer;
        this.mercFloatVideoError = mercFloatVideoError;
        this.mercFloatVideoLoadingProgress = mercFloatVideoLoadingProgress;
        this.mercFloatVideoLoadingView = mercFloatVideoLoadingView;
        this.mercVideoBgImage = mercVideoBgImage;
        this.videoFrameBounds = videoFrameBounds;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MercFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MercFloatVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false. Attaching happens
        // below when attachToParent is set, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.merc_float_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MercFloatVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This cast runs before any lookup and sets no id. A root that is not a FrameLayout
            // therefore throws a ClassCastException, not the missing-view NullPointerException.
            FrameLayout mercCurrent = (FrameLayout) rootView;

            id = R.id.merc_float_click_item;
            // The lookup searches below the root, never the root itself. A view with this id that
            // is not a RoundCornerLayout throws a ClassCastException here instead of breaking out.
            RoundCornerLayout mercFloatClickItem = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatClickItem == null) {
                break missingId;
            }

            id = R.id.merc_float_close;
            View mercFloatClose = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatClose == null) {
                break missingId;
            }

            id = R.id.merc_float_playing;
            LinearLayout mercFloatPlaying = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatPlaying == null) {
                break missingId;
            }

            id = R.id.merc_float_video_container;
            // The video container, the loading view and the frame-bounds view are all FrameLayout,
            // so the cast gives no check that the right one was matched; only the id tells them
            // apart.
            FrameLayout mercFloatVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatVideoContainer == null) {
                break missingId;
            }

            id = R.id.merc_float_video_error;
            View mercFloatVideoError = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatVideoError == null) {
                break missingId;
            }

            id = R.id.merc_float_video_loading_progress;
            ProgressBar mercFloatVideoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatVideoLoadingProgress == null) {
                break missingId;
            }

            id = R.id.merc_float_video_loading_view;
            FrameLayout mercFloatVideoLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (mercFloatVideoLoadingView == null) {
                break missingId;
            }

            id = R.id.merc_video_bg_image;
            ImageView mercVideoBgImage = ViewBindings.findChildViewById(rootView, id);
            if (mercVideoBgImage == null) {
                break missingId;
            }

            id = R.id.video_frame_bounds;
            FrameLayout videoFrameBounds = ViewBindings.findChildViewById(rootView, id);
            if (videoFrameBounds == null) {
                break missingId;
            }

            // rootView is cast a second time. It yields the same FrameLayout already stored as
            // mercCurrent.
            return new MercFloatVideoBinding((FrameLayout) rootView, mercCurrent, mercFloatClickItem, mercFloatClose,
                    mercFloatPlaying, mercFloatVideoContainer, mercFloatVideoError, mercFloatVideoLoadingProgress,
                    mercFloatVideoLoadingView, mercVideoBgImage, videoFrameBounds);
        }
        // id holds the last lookup attempted. For example, if the first eight children exist and
        // only video_frame_bounds is absent, the loop of checks breaks on it and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
