/*
 * A CommonVideoView for video whose frame holds two halves side by side. After the parent builds
 * its child views, it makes the texture view non-opaque. Each aspect-ratio update logs the player
 * and the dimensions, then sizes the layout from half the frame width. The three constructors all
 * funnel into the parent's three-argument constructor.
 */
package com.vallenix.android.zenglish.mediaplayer.commonvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.vallenix.android.zenglish.mediaplayer.view.ViewType;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import unnamed.LogFactory;
import unnamed.LogUtils2;
import unnamed.PlayerView2;
import unnamed.StringBuilderFactory;

public final class AlphaVideoView extends CommonVideoView {
    /**
     * Passes null attributes and style 0 along the same constructor chain as the other
     * constructors.
     */
    public AlphaVideoView(@NotNull final Context context) {
        this(context, null, 0);
    }

    @Override
    public void initChildViews(@NotNull final LinkedHashMap<ViewType, PlayerView2> hashMap) {
        super.initChildViews(hashMap);
        final View videoView = this.getVideoView();
        final TextureView textureView;
        // If the video view is not a TextureView (or is null), no opacity change is made.
        if (videoView instanceof TextureView) {
            textureView = (TextureView) videoView;
        } else {
            textureView = null;
        }
        // A non-opaque texture lets the video's alpha show through
        if (textureView != null) {
            textureView.setOpaque(false);
        }
    }

    @Override
    public void setVideoAspectRatio(final int widthParam, final int height, final float pixelWidthHeightRatio) {
        Logger4.Logger2 logger = LogFactory.createLogger(CommonBizTag.VideoPlayInternal, "commonTag", "tag(commonTag.tag)");
        // A logging entry scoped to this method name, using the video-play tag logger.
        Logger4.Entry entry = new Logger4.Entry("setVideoAspectRatio", logger);
        StringBuilder stringBuilder = StringBuilderFactory.create("player=");
        final IZBCommonPlayer mediaPlayer = this.getMediaPlayer();
        // When no player is attached, a null name is passed in place of the player's class name.
        LogUtils2.appendAll(stringBuilder, mediaPlayer != null ? mediaPlayer.getClass().getSimpleName() : null, " width=", widthParam, " height=");
        stringBuilder.append(height);
        stringBuilder.append(" pixelWidthHeightRatio=");
        stringBuilder.append(pixelWidthHeightRatio);
        final String s = stringBuilder.toString();
        entry.log(s);
        // The frame holds two halves side by side, so only half the width is shown
        this.getAspectRationLayout().setAspectRatio((float) widthParam / 2.0f * pixelWidthHeightRatio / height);
    }

    public AlphaVideoView(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaVideoView(@NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
