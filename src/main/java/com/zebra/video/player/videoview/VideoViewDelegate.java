package com.zebra.video.player.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.video.player.VideoPlayData;
import com.zebra.video.player.statistics.IVideoBehaviorStatistics;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionCallback;
import unnamed.FeaturesManager2;
import unnamed.GlobalEventListener;

/**
 * Gives features access to the host's lifecycles, the player scope, views and controller. Nullable
 * getters can return null before initialization or when no data is set.
 */
public interface VideoViewDelegate {
    @NotNull
    LifecycleOwner getLifecycleOwner();

    /**
     * A separate view lifecycle, distinct from getLifecycleOwner, for observers that must stop
     * when the view is destroyed.
     */
    @NotNull
    LifecycleOwner getViewLifecycleOwner();

    @NotNull
    CoroutineScope getPlayerScope();

    @NotNull
    Context getViewContext();

    @NotNull
    FeaturesManager2 getFeaturesManager();

    @NotNull
    View getVideoTextureView();

    @NotNull
    View getVideoView();

    @NotNull
    View getVideoFeaturesView();

    @NotNull
    ZebraVideoPlayController getPlayerController();

    void addGlobalEventListener(@NotNull GlobalEventListener globalEventListener);

    @NotNull
    ArrayList<GlobalEventListener> getGlobalEventListeners();

    /**
     * Adds view into the features layer with the given FrameLayout params; actionCallback goes
     * along with it.
     */
    void addVideoFeatureView(@NotNull ActionCallback actionCallback, @NotNull View view, @NotNull FrameLayout.LayoutParams layoutParams);

    /**
     * Returns null when no frame can be captured.
     */
    @Nullable
    Bitmap captureFrame(@NotNull Bitmap.Config config);

    /**
     * Callers should check isInitialized before using the player after release.
     */
    void release();

    boolean isInitialized();

    @Nullable
    IVideoBehaviorStatistics getStatistics();

    @Nullable
    VideoPlayData getVideoPlayData();

    @Nullable
    VideoMonitor getVideoMonitor();
}
