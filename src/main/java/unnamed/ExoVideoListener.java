/*
 * Relays ExoPlayer video callbacks to the ZBExoPlayer's listener collection. First-frame and
 * video-size events go to each listener, and surface-size changes go to VideoListenerNotifier.
 */
package unnamed;

import com.vallenix.android.zenglish.mediaplayer.exo.ZBExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;

public final class ExoVideoListener implements VideoListener {

    public final ZBExoPlayer player;

    public ExoVideoListener(final ZBExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onRenderedFirstFrame() {
        for (final VideoRenderListener videoListener : this.player.listeners) {
            videoListener.onRenderedFirstFrame();
        }
    }

    @Override
    public void onSurfaceSizeChanged(final int n, final int n2) {
        // Handed off with this listener itself instead of looping here.
        VideoListenerNotifier.notifyVideoSizeChanged(this, n, n2);
    }

    @Override
    public void onVideoSizeChanged(final int n, final int n2, final int n3, final float n4) {
        for (final VideoRenderListener videoRenderListener : this.player.listeners) {
            // Width, height and pixel ratio are forwarded; the third argument, unapplied rotation
            // degrees in ExoPlayer's signature, is not.
            videoRenderListener.onVideoSizeChanged(n, n2, n4);
        }
    }
}
