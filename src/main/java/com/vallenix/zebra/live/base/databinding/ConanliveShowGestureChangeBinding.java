/*
 * Gives typed access to the views of conanlive_show_gesture_change under a FrameLayout root. These
 * are two ConstraintLayout containers, an ImageView, a ProgressBar and the TextViews
 * liveCountTime, liveTimeSplit and liveTotalTime. inflate builds the layout and hands its root to
 * bind. bind checks each child in field order and reports the first missing id by resource name.
 * The root is reachable twice, through getRoot and through liveShowGestureChange, and both give
 * the same FrameLayout.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveShowGestureChangeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both progress containers are required. A layout variant that lacks either one cannot be
     * bound at all.
     */
    @NonNull
    public final ConstraintLayout liveCommonGestureProgressContainer;

    @NonNull
    public final TextView liveCountTime;

    @NonNull
    public final ImageView liveGestureImage;

    @NonNull
    public final ProgressBar liveGestureProgress;

    /**
     * Same reference as rootView. The root carries this id itself, so it is taken by cast rather
     * than looked up.
     */
    @NonNull
    public final FrameLayout liveShowGestureChange;

    @NonNull
    public final TextView liveTimeSplit;

    @NonNull
    public final TextView liveTotalTime;

    @NonNull
    public final ConstraintLayout liveVideoGestureProgressContainer;

    private ConanliveShowGestureChangeBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout liveCommonGestureProgressContainer,
            @NonNull TextView liveCountTime, @NonNull ImageView liveGestureImage,
            @NonNull ProgressBar liveGestureProgress, @NonNull FrameLayout liveShowGestureChange,
            @NonNull TextView liveTimeSplit, @NonNull TextView liveTotalTime,
            @NonNull ConstraintLayout liveVideoGestureProgressContainer) {
        this.rootView = rootView;
        this.liveCommonGestureProgressContainer = liveCommonGestureProgressContainer;
        this.liveCountTime = liveCountTime;
        this.liveGestureImage = liveGestureImage;
        this.liveGestureProgress = liveGestureProgress;
        this.liveShowGestureChange = liveShowGestureChange;
        this.liveTimeSplit = liveTimeSplit;
        this.liveTotalTime = liveTotalTime;
        this.liveVideoGestureProgressContainer = liveVideoGestureProgressContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveShowGestureChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveShowGestureChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the FrameLayout rather than the parent, so
        // bind receives the layout's own root. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.conanlive_show_gesture_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveShowGestureChangeBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups follow field order. If only live_gesture_image and live_total_time are
            // absent, the message names live_gesture_image, and the second gap surfaces only once
            // the first is present.
            id = R.id.live_common_gesture_progress_container;
            ConstraintLayout liveCommonGestureProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveCommonGestureProgressContainer == null) {
                break missingId;
            }

            id = R.id.live_count_time;
            TextView liveCountTime = ViewBindings.findChildViewById(rootView, id);
            if (liveCountTime == null) {
                break missingId;
            }

            id = R.id.live_gesture_image;
            ImageView liveGestureImage = ViewBindings.findChildViewById(rootView, id);
            if (liveGestureImage == null) {
                break missingId;
            }

            id = R.id.live_gesture_progress;
            ProgressBar liveGestureProgress = ViewBindings.findChildViewById(rootView, id);
            if (liveGestureProgress == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so it would return null for the
            // root's own id; the cast avoids that. A non-FrameLayout root throws
            // ClassCastException here, after the first four lookups have already passed.
            FrameLayout liveShowGestureChange = (FrameLayout) rootView;

            id = R.id.live_time_split;
            TextView liveTimeSplit = ViewBindings.findChildViewById(rootView, id);
            if (liveTimeSplit == null) {
                break missingId;
            }

            id = R.id.live_total_time;
            TextView liveTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTotalTime == null) {
                break missingId;
            }

            id = R.id.live_video_gesture_progress_container;
            ConstraintLayout liveVideoGestureProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoGestureProgressContainer == null) {
                break missingId;
            }

            // rootView is cast again for the root field. Both casts yield the same object, so
            // rootView and liveShowGestureChange are identical.
            return new ConanliveShowGestureChangeBinding((FrameLayout) rootView,
                    liveCommonGestureProgressContainer, liveCountTime, liveGestureImage,
                    liveGestureProgress, liveShowGestureChange, liveTimeSplit, liveTotalTime,
                    liveVideoGestureProgressContainer);
        }
        // id holds the id assigned just before the failed lookup, so the message always names the
        // view that stopped binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
