package unnamed;

import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks a video view uses to query and control playback state for a given delegate.
 */
public interface VideoViewListener {
    void attachController(@NotNull VideoViewDelegate delegate, @NotNull ZebraVideoPlayController controller);

    boolean isPlaying(@NotNull VideoViewDelegate delegate);

    void detachController(@NotNull VideoViewDelegate delegate, @NotNull ZebraVideoPlayController controller);

    void onPlayerReleased(@NotNull VideoViewDelegate delegate, @NotNull ZebraVideoPlayController controller);

    boolean isBuffering(@NotNull VideoViewDelegate delegate);

    /**
     * Suspending call in continuation style; returns the URL or a suspension marker through the
     * continuation.
     */
    @Nullable
    Object fetchVideoUrl(@NotNull VideoViewDelegate delegate, @NotNull Continuation<? super String> continuation);

    boolean isFullscreen(@NotNull VideoViewDelegate delegate);
}
