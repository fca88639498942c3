/*
 * Reports the current playback position to the player's listener when invoked as a Kotlin
 * no-argument function. Only a listener that also implements ProgressListener receives it; a null
 * or other listener is skipped. The position comes from the service's stored position, or is 0
 * when the player has no service.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayController;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.media.play.MediaPlayService;

import kotlin.jvm.functions.Function0;

public final class AudioProgressReporter implements Function0 {
    public final AudioPlayController player;

    public AudioProgressReporter(AudioPlayController player) {
        this.player = player;
    }

    @Override
    public final Object invoke() {
        final AudioPlayController player = this.player;
        AudioPlayHelper.PlaybackListener playbackListener = player.listener;
        if (playbackListener != null) {
            if (playbackListener instanceof AudioPlayHelper.ProgressListener) {
                AudioPlayHelper.ProgressListener progressListener = (AudioPlayHelper.ProgressListener) playbackListener;
                PlayerService playerService = player.service;
                int i;
                if (playerService != null) {
                    // The service must be a MediaPlayService; any other PlayerService
                    // implementation throws ClassCastException here.
                    MediaPlayService service = (MediaPlayService) playerService;
                    i = service.lastPosition;
                    // Fall back to the player's live position when no position is stored
                    if (i < 0 && service.isPrepared()) {
                        try {
                            i = service.mediaPlayer.getCurrentPosition();
                        } catch (Exception e) {
                            // If reading the live position fails, the error is logged and the
                            // negative stored value is reported as is.
                            Logger4.tag("MediaPlayService").e(e);
                        }
                    }
                } else {
                    i = 0;
                }
                progressListener.onProgress(i);
            }
        }
        // Always returns null; the call matters only for the progress it reports.
        return null;
    }
}
