/*
 * Runnable that captures a recognition manager, a session id, tag, file, sample rate, channel
 * count and message at construction. When run, it hands those values to the manager's listener
 * through onDownloadProgress, then resets recognition with the reason postFailureAndStop.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.RecognizeAudioManager;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PostFailureTask implements Runnable {
    public final RecognizeAudioManager manager;
    public final String sessionId;
    public final String tag;
    public final File file;
    public final int sampleRate;
    public final int channels;
    public final String message;

    public PostFailureTask(RecognizeAudioManager recognizeAudioManager, String sessionId, String tag, File file, int sampleRate, int channels, String message) {
        this.manager = recognizeAudioManager;
        this.sessionId = sessionId;
        this.tag = tag;
        this.file = file;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.message = message;
    }

    @Override
    public final void run() {
        RecognizeAudioManager recognizeAudioManager = this.manager;
        String sessionId = this.sessionId;
        String tag = this.tag;
        File file = this.file;
        int sampleRate = this.sampleRate;
        int channels = this.channels;
        String message = this.message;
        // Fails with an exception before anything else if the task was built with a null manager.
        Intrinsics.checkNotNullParameter(recognizeAudioManager, "this$0");
        ProgressListener audioRecordingProgressListener = recognizeAudioManager.listener;
        // The listener is read at run time; with none set the notification is skipped, but the
        // reset below still runs.
        if (audioRecordingProgressListener != null) {
            audioRecordingProgressListener.onDownloadProgress(sessionId, tag, file, sampleRate, channels, message);
        }
        recognizeAudioManager.resetRecognition("postFailureAndStop");
    }
}
