package unnamed;

import com.zebra.service.mediaplayer.MediaPlayerServiceApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adjusts playback flags only when the controller is still live and nothing is recording.
 */
public final class RecorderCheckTask implements Runnable {
    public final RecorderController owner;

    @Override
    public final void run() {
        RecorderController recorderController = this.owner;
        Intrinsics.checkNotNullParameter(recorderController, "this$0");
        if (!recorderController.released && !MediaPlayerServiceApi.INSTANCE.getZbRecorderManager().isRecording()) {
            RecorderManager.Defaults.setPlaybackFlags(MediaPlayerServiceApi.INSTANCE.getZbRecorderManager(), false, false, 3, (Object) null);
        }
    }

    public RecorderCheckTask(RecorderController recorderController) {
        this.owner = recorderController;
    }
}
