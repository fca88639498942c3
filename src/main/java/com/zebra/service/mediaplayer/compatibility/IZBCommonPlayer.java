/*
 * Declares the common audio and video player contract, which combines PlayerControl playback
 * control with TextureView surface texture callbacks, so an implementation both drives playback
 * and reacts to its rendering surface. CommonPlayerHost groups host-side hooks: a video monitor,
 * lifecycle-bound State observation, listeners and a full-screen flag.
 * CommonPlayerDefaults.setAutoPlay forwards to the instance after replacing masked arguments with
 * defaults.
 */
package com.zebra.service.mediaplayer.compatibility;

import android.view.TextureView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.VideoRenderListener;

/**
 * 音视频播放器
 */
public interface IZBCommonPlayer extends PlayerControl, TextureView.SurfaceTextureListener {

    interface CommonPlayerHost {
        @Nullable
        VideoMonitor getVideoMonitor();

        @NotNull
        CommonPlayerHost observeState(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<State> stateObserver);

        void setVideoListener(@Nullable unnamed.PlayerListener l);

        void setFullScreen(boolean fullScreen);

        void setPlayerStateListener(@Nullable PlayerControl.PlayerListener l);

        void setVideoMonitor(@Nullable VideoMonitor videoMonitor);
    }

    void setEventListener(@Nullable unnamed.PlayerListener eventListener);

    /**
     * 设置数据源
     */
    void setDataSource(@NotNull VideoRenderListener dataSource);

    void setPlayRate(float rate);

    void setAutoPlay(boolean autoPlay);

    boolean isLooping();

    boolean isPlayWhenReady();

    public static final class CommonPlayerDefaults {
        /**
         * When bit 1 of mask is set, the passed flag is ignored and false is used, so mask 1 with
         * autoPlay true still calls setAutoPlay(false); other bits change nothing here.
         */
        public static void setAutoPlay(IZBCommonPlayer instance, boolean autoPlay, int mask, Object marker) {
            if ((mask & 1) != 0) {
                autoPlay = false;
            }

            instance.setAutoPlay(autoPlay);
        }

    }
}
