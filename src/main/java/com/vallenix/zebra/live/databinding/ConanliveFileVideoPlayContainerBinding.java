/*
 * Wraps the file-video playback container layout, whose root FrameLayout is its only view and is
 * also exposed as liveFileVideoPlayContainer. inflate creates the layout and hands it to bind.
 * bind needs no id lookups, so its only failures are a null root and a root that is not a
 * FrameLayout.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.R;

public final class ConanliveFileVideoPlayContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 资料视频播放容器区
     */
    @NonNull
    public final FrameLayout liveFileVideoPlayContainer;

    private ConanliveFileVideoPlayContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout liveFileVideoPlayContainer) {
        this.rootView = rootView;
        this.liveFileVideoPlayContainer = liveFileVideoPlayContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveFileVideoPlayContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveFileVideoPlayContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate overloads, parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.conanlive_file_video_play_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveFileVideoPlayContainerBinding bind(@NonNull View rootView) {
        // This check exists because there is no lookup that would fail first. If the root is not a
        // FrameLayout, the cast below throws a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout liveFileVideoPlayContainer = (FrameLayout) rootView;

        return new ConanliveFileVideoPlayContainerBinding((FrameLayout) rootView,
                liveFileVideoPlayContainer);
    }
}
