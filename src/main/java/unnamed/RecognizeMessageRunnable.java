package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

/**
 * Posted to the main thread with a message of a recognition socket; kind 1 hands it to the session.
 */
public final class RecognizeMessageRunnable implements Runnable {
    public final AudioRecognizerHelper<Object> helper;
    public final Object message;
    public final int kind;

    public RecognizeMessageRunnable(AudioRecognizerHelper<Object> helper, Object message, int kind) {
        this.helper = helper;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.helper.onMessage(this.message);
        }
    }
}
