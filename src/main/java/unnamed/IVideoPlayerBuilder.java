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

/**
 * Builds a video view (ZebraVideoPlayerService.createVideoPlayerBuilder): the player, what it plays, the
 * lifecycles it follows and the features it carries, each under its key. Every setter returns this builder.
 */
public interface IVideoPlayerBuilder {
    @NotNull
    IVideoPlayerBuilder setPlayer(@NotNull IZBCommonPlayer player);

    @NotNull
    IVideoPlayerBuilder setVideoPlayData(@NotNull VideoPlayData videoPlayData);

    @NotNull
    IVideoPlayerBuilder setMonitor(@Nullable VideoMonitor videoMonitor);

    @NotNull
    IVideoPlayerBuilder setStatistics(@Nullable IVideoBehaviorStatistics statistics);

    /**
     * The player follows lifecycleOwner; the views and observers follow viewLifecycleOwner.
     */
    @NotNull
    IVideoPlayerBuilder bindLifecycle(@NotNull LifecycleOwner lifecycleOwner, @NotNull LifecycleOwner viewLifecycleOwner);

    /**
     * Adds the feature the player makes itself for this key.
     */
    @NotNull
    IVideoPlayerBuilder addFeature(@NotNull EventSink key);

    /**
     * Adds the given feature under this key.
     */
    @NotNull
    IVideoPlayerBuilder addFeature(@NotNull EventSink key, @NotNull FeatureStateSource feature);

    @NotNull
    VideoViewDelegate build(@NotNull Context context);
}
