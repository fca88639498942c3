package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

/**
 * Posted to the main thread when the server closed a recognition socket before any answer.
 */
public final class RecognizeCloseRunnable implements Runnable {
    public final AudioRecognizerHelper<Object> helper;
    public final int code;
    public final String reason;

    public RecognizeCloseRunnable(AudioRecognizerHelper<Object> helper, int code, String reason) {
        this.helper = helper;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.helper.onClosed(this.code, this.reason);
    }
}
