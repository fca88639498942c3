/*
 * Adapts the audio player's playback callbacks to an AudioQueuePlayer: completion is forwarded to
 * its onPlaybackFinished, and the prepared event is ignored.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

public class AudioCompletionListener
implements AudioPlayHelper.PlaybackListener {
    public final AudioQueuePlayer owner;

    public AudioCompletionListener(AudioQueuePlayer audioQueuePlayer) {
        this.owner = audioQueuePlayer;
    }

    @Override
    public void onComplete() {
        this.owner.onPlaybackFinished();
    }

    @Override
    public void onPrepared(int n) {
    }
}
