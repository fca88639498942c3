/*
 * Binds the lecture video mic wrapper layout, a FrameLayout root, to typed fields for its video
 * view container, info layout, cover, progress image and user name. Both inflate methods inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind looks up five
 * children by id in order and then takes the wrapper from the root itself. It either returns a
 * fully filled object or throws a NullPointerException naming the first missing id.
 */
package com.vallenix.zebra.live.databinding;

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

import com.vallenix.zebra.live.R;

public final class ConanliveLayoutLectureVideoMicWrapperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView liveVideoMicProgressbar;

    @NonNull
    public final TextView liveVideoMicUserName;

    @NonNull
    public final View liveVideoMicVideoCover;

    /**
     * The info layout and the videoview container are both FrameLayouts. They are found by
     * separate ids, so their nesting is not checked here.
     */
    @NonNull
    public final FrameLayout liveVideoMicVideoinfoLayout;

    @NonNull
    public final FrameLayout liveVideoMicVideoviewContainer;

    /**
     * The same object as rootView and getRoot(). It is set by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final FrameLayout liveVideoMicVideoviewWrapper;

    /**
     * Stores the six views unchanged. Only bind calls it, once every lookup has succeeded.
     */
    private ConanliveLayoutLectureVideoMicWrapperBinding(@NonNull FrameLayout rootView,
                                                         @NonNull ImageView liveVideoMicProgressbar, @NonNull TextView liveVideoMicUserName,
                                                         @NonNull View liveVideoMicVideoCover, @NonNull FrameLayout liveVideoMicVideoinfoLayout,
                                                         @NonNull FrameLayout liveVideoMicVideoviewContainer,
                                                         @NonNull FrameLayout liveVideoMicVideoviewWrapper) {
        this.rootView = rootView;
        this.liveVideoMicProgressbar = liveVideoMicProgressbar;
        this.liveVideoMicUserName = liveVideoMicUserName;
        this.liveVideoMicVideoCover = liveVideoMicVideoCover;
        this.liveVideoMicVideoinfoLayout = liveVideoMicVideoinfoLayout;
        this.liveVideoMicVideoviewContainer = liveVideoMicVideoviewContainer;
        this.liveVideoMicVideoviewWrapper = liveVideoMicVideoviewWrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLayoutLectureVideoMicWrapperBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for suitable LayoutParams and adds the root only when attachToParent
     * is true. Passing null with true makes addView fail on the null parent.
     */
    @NonNull
    public static ConanliveLayoutLectureVideoMicWrapperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_lecture_video_mic_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing child, in the order below, before it checks the root's type.
     */
    @NonNull
    public static ConanliveLayoutLectureVideoMicWrapperBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // A null result breaks out of the labeled block, and id then holds this id for the
            // error message.
            id = R.id.live_video_mic_progressbar;
            ImageView liveVideoMicProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicProgressbar == null) {
                break missingId;
            }

            id = R.id.live_video_mic_user_name;
            TextView liveVideoMicUserName = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicUserName == null) {
                break missingId;
            }

            id = R.id.live_video_mic_video_cover;
            View liveVideoMicVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicVideoCover == null) {
                break missingId;
            }

            id = R.id.live_video_mic_videoinfo_layout;
            FrameLayout liveVideoMicVideoinfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicVideoinfoLayout == null) {
                break missingId;
            }

            id = R.id.live_video_mic_videoview_container;
            FrameLayout liveVideoMicVideoviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicVideoviewContainer == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a tree missing a child reports that id before a
            // non-FrameLayout root would throw ClassCastException.
            FrameLayout liveVideoMicVideoviewWrapper = (FrameLayout) rootView;

            return new ConanliveLayoutLectureVideoMicWrapperBinding((FrameLayout) rootView,
                    liveVideoMicProgressbar, liveVideoMicUserName, liveVideoMicVideoCover,
                    liveVideoMicVideoinfoLayout, liveVideoMicVideoviewContainer,
                    liveVideoMicVideoviewWrapper);
        }
        // Maps the kept id to its package:id/name resource name and wraps it in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
