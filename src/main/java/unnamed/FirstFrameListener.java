/*
 * ExoPlayer video listener that reports to the holder's VideoMonitor, if one is set, when the
 * first frame renders. It sends the player's duration and the current video format's width and
 * height. Surface and video size changes go to VideoListenerNotifier, with this listener passed as
 * the first argument.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoListener;

public final class FirstFrameListener implements VideoListener {
    public final PlayerHolder playerHolder;
    public FirstFrameListener(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;

    }

    @Override
    public void onRenderedFirstFrame() {
        VideoMonitor videoMonitor = playerHolder.videoMonitor;
        // With no monitor set, nothing is read from the player.
        if (videoMonitor != null) {
            long duration = playerHolder.player.getDuration();
            Format videoFormat = playerHolder.player.getVideoComponent().getVideoFormat();
            int width;
            // A missing format reports a width of 0. Height follows the same rule from a second
            // read of the format, so each dimension falls back to 0 on its own.
            if (videoFormat != null) {
                width = videoFormat.width;
            } else {
                width = 0;
            }

            Format heightFormat = playerHolder.player.getVideoComponent().getVideoFormat();
            int height;
            if (heightFormat != null) {
                height = heightFormat.height;
            } else {
                height = 0;
            }

            videoMonitor.onProgress(duration, width, height);
        }

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListenerNotifier.notifyVideoSizeChanged(this, width, height);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        VideoListenerNotifier.notifyVideoSizeChangedWithRatio(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }
}
