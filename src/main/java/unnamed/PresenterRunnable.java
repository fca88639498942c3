package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

/**
 * One Runnable for several posted jobs, chosen by kind. Kind 1: a recognition socket is connected,
 * the session tells its result callback (the target is the AudioRecognizerHelper).
 */
public final class PresenterRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PresenterRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((AudioRecognizerHelper<?>) this.target).onConnected();
        }
    }
}
