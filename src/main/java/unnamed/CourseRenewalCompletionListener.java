/*
 * Frees a dialog's audio player when playback finishes, so the player is not kept open after the
 * clip ends.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;

public final class CourseRenewalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CourseRenewalDialog dialog;

    /**
     * The dialog is held for as long as this listener is registered on a player.
     */
    public CourseRenewalCompletionListener(CourseRenewalDialog courseRenewalDialog) {
        this.dialog = courseRenewalDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CourseRenewalDialog courseRenewalDialog = this.dialog;
        int i = CourseRenewalDialog.placeholderInt;
        // Runs on every completion event, so a player that is looped or restarted releases the
        // dialog's audio each time it completes.
        courseRenewalDialog.releaseAudioPlayer();
    }
}
