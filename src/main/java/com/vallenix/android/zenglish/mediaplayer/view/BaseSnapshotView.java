/*
 * Image layer that holds a snapshot frame for the player. setup keeps no player and registers
 * nothing, so the image is set from outside; release clears the drawable.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PlayerView2;

/**
 * 默认快照
 */
public final class BaseSnapshotView extends AppCompatImageView implements PlayerView2 {

    public BaseSnapshotView(@NotNull Context context) {
        super(context);
    }

    public BaseSnapshotView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSnapshotView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing to wire here: this view keeps no player reference and observes no state.
     */
    @Override
    public void setup(@NotNull IZBCommonPlayer mediaPlayer) {
        return;
    }

    @NotNull
    @Override
    public ViewType getViewType() {
        return ViewType.Snapshot;
    }

    @Override
    public void release() {
        setImageDrawable(null);
    }
}
