/*
 * A CommonVideoView for transition videos with two changes. setVideoAspectRatio has an empty body,
 * so the base class handling of the video size is skipped. initChildViews turns off opacity on the
 * video child when it is a TextureView, so transparent parts of the video show what lies behind.
 * The mask constructor lets callers fall back to a default per argument.
 */
package com.zebra.service.mediaplayer.transitionVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.vallenix.android.zenglish.mediaplayer.view.ViewType;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PlayerView2;

/**
 * 转场动画专用 View
 */
public final class TransitionVideoView extends CommonVideoView {

    public TransitionVideoView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style 0.
        this(context, null, 0, 6);
    }

    public TransitionVideoView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set but forces the style to 0.
        this(context, attributeSet, 0, 4);
    }

    public TransitionVideoView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    @Override
    public void setVideoAspectRatio(int videoWidth, int videoHeight, float unAppliedRotationDegrees) {
    }

    @Override
    public void initChildViews(@NotNull LinkedHashMap<ViewType, PlayerView2> linkedHashMap) {
        TextureView textureView;
        // The base call runs first so the child views exist before getVideoView is read.
        super.initChildViews(linkedHashMap);
        View videoView = this.getVideoView();
        if (videoView instanceof TextureView) {
            textureView = (TextureView) videoView;
        } else {
            textureView = null;
        }

        // 让视频透明区域可见
        if (textureView != null) {
            textureView.setOpaque(false);
        }

    }

    // mask 的位标记哪些参数取默认值
    public TransitionVideoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 2 replaces the attribute set with null and bit 4 replaces the style with 0; for
        // example, mask 4 with style 7 passes 0, and mask 0 passes both as given.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
