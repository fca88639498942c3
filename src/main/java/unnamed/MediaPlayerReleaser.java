/*
 * Shared completion listener that releases each player when playback ends, so that player cannot
 * be started again.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser implements MediaPlayer.OnCompletionListener {
    public static final MediaPlayerReleaser RELEASER = new MediaPlayerReleaser();

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
