/*
 * Load-error policy for ExoPlayer that takes its minimum retry count from the player view's
 * retryCount instead of a fixed default.
 */
package unnamed;

import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ExoPlayerRetryPolicy extends DefaultLoadErrorHandlingPolicy {
    public final ExoPlayerView playerView;
    public ExoPlayerRetryPolicy(ExoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // Read on each call and for every data type, so later changes to retryCount apply to later
        // loads.
        return playerView.retryCount;
    }
}
