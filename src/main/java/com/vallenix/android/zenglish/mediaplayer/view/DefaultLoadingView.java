/*
 * Default loading overlay whose spinner comes from a generated view binding rather than a layout
 * id, with a selectable color style and an optional dark backdrop behind the spinner. It inherits
 * the BUFFERING-only visibility from its base. setup also passes a VideoRenderListener through
 * setDataSource. When the first frame is rendered, the background color is removed so the video
 * shows through.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.zenglish.mediaplayer.databinding.LayoutLoadingDefaultBinding;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.view.IDefaultLoadingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DrawableIds3;
import unnamed.ResourceIds9;
import unnamed.VideoRenderListener;

/**
 * 默认加载进度
 */
public class DefaultLoadingView extends BaseLoadingView implements IDefaultLoadingView {

    public boolean showBlackBg;
    /**
     * Starts at 1, but the matching background and progress drawable are applied only when
     * setLoadingStyle is called.
     */
    public int loadingStyle = 1;

    @NotNull
    public final LayoutLoadingDefaultBinding binding;

    public DefaultLoadingView(@NotNull Context context) {
        super(context);
        binding = LayoutLoadingDefaultBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public DefaultLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutLoadingDefaultBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public DefaultLoadingView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutLoadingDefaultBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    /**
     * Returning 0 stops the base constructor from inflating a layout, because the binding below
     * inflates one instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLoadingStyle() {
        return loadingStyle;
    }

    @Override
    public boolean getShowBlackBg() {
        return showBlackBg;
    }

    /**
     * Styles 1 to 3 each set a background color and the shared progress drawable; any other value
     * changes neither but is still stored and returned by getLoadingStyle.
     */
    @Override
    public void setLoadingStyle(int style) {
        switch (style) {
            case 1:
                setBackgroundColor(getResources().getColor(ResourceIds9.media_loading_bg_color_english));
                binding.progressBar.setIndeterminateDrawable(getResources().getDrawable(
                        DrawableIds3.video_loading_progress_bar));
                break;
            case 2:
                setBackgroundColor(getResources().getColor(ResourceIds9.media_loading_bg_color_math));
                binding.progressBar.setIndeterminateDrawable(getResources().getDrawable(
                        DrawableIds3.video_loading_progress_bar));
                break;
            case 3:
                setBackgroundColor(Color.parseColor("#FFC680"));
                binding.progressBar.setIndeterminateDrawable(getResources().getDrawable(
                        DrawableIds3.video_loading_progress_bar));
                break;
        }
        this.loadingStyle = style;
    }

    /**
     * Only true changes the spinner background; false just records the flag.
     */
    @Override
    public void setShowBlackBg(boolean show) {
        if (show) {
            binding.loadingSpinner.setBackgroundResource(DrawableIds3.shape_progress_view_bg);
        }
        this.showBlackBg = show;
    }

    @Override
    public void setup(@NotNull IZBCommonPlayer mediaPlayer) {
        super.setup(mediaPlayer);
        mediaPlayer.setDataSource(new VideoRenderListener() {
            @Override
            public void onRenderedFirstFrame() {
                // Clears whichever background setLoadingStyle applied once video is on screen.
                setBackground(null);
            }

            @Override
            public void onVideoSizeChanged(int width, int height, float pixelRatiod) {

            }
        });
    }
}
