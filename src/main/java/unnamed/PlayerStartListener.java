package unnamed;

import android.media.MediaPlayer;

import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;

/**
 * Starts playback as soon as the player is prepared.
 */
public final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
    public static final PlayerStartListener INSTANCE;

    @Override
    public final void onPrepared(MediaPlayer dummy2) {
        // The read value is unused; the read only touches the class.
        int placeholderInt = CourseRenewalDialog.placeholderInt;
        dummy2.start();
    }

    static {
        INSTANCE = new PlayerStartListener();
    }
}
