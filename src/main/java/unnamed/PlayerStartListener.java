/*
 * Starts a MediaPlayer as soon as it finishes preparing; the listener holds no state, so the
 * single INSTANCE can be shared.
 */
package unnamed;

import android.media.MediaPlayer;


public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerStartListener INSTANCE;

    @Override
    public final void onPrepared(MediaPlayer dummy2) {
        dummy2.start();
    }

    static {
        INSTANCE = new PlayerStartListener();
    }
}
