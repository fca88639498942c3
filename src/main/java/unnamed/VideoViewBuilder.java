/*
 * A fluent builder for a video view. Each setter returns a VideoViewBuilder so calls can be
 * chained, and createDelegate produces a VideoViewDelegate for a context. Only the monitor and the
 * statistics may be null; every other argument is non-null.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.video.player.VideoPlayData;
import com.zebra.video.player.statistics.IVideoBehaviorStatistics;
import com.zebra.video.player.videoview.VideoViewDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoViewBuilder {
    @NotNull
    VideoViewDelegate createDelegate(@NotNull Context ctx);

    @NotNull
    VideoViewBuilder bindLifecycle(@NotNull LifecycleOwner owner, @NotNull LifecycleOwner owner2);

    @NotNull
    VideoViewBuilder setListener(@NotNull EventSink listener);

    @NotNull
    VideoViewBuilder setMonitor(@Nullable VideoMonitor monitor);

    @NotNull
    VideoViewBuilder setPlayData(@NotNull VideoPlayData param);

    @NotNull
    VideoViewBuilder setPlayer(@NotNull IZBCommonPlayer player);

    /**
     * Sets the event sink and the feature-state source together in one call.
     */
    @NotNull
    VideoViewBuilder setStateListeners(@NotNull EventSink delegate, @NotNull FeatureStateSource state);

    @NotNull
    VideoViewBuilder setStatistics(@Nullable IVideoBehaviorStatistics statistics);
}
