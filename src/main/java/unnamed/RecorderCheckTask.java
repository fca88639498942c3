/*
 * Runnable that checks that recording is still active and the recorder manager is not playing.
 * Only then does it call setPlaybackFlags$default on that manager with both flags false; otherwise
 * it leaves the manager alone.
 */
package unnamed;

import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderCheckTask implements Runnable {
    public final AudioRecorder owner;

    @Override
    public final void run() {
        AudioRecorder recorderController = this.owner;
        Intrinsics.checkNotNullParameter(recorderController, "this$0");
        if (recorderController.recording && !MediaPlayerServiceApi.INSTANCE.getZbRecorderManager().isPlaying()) {
            MediaPlayerController.Defaults.setPlaybackFlags$default(MediaPlayerServiceApi.INSTANCE.getZbRecorderManager(), false, false, 3, (Object) null);
        }
    }

    public RecorderCheckTask(AudioRecorder recorderController) {
        this.owner = recorderController;
    }
}
