/*
 * Runs one of two deferred actions chosen by kind: 0 calls a static method on a
 * TextInputServiceAndroid target, and any other value stops the recorder held by a RecorderHolder
 * target.
 */
package unnamed;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            default:
                ((RecorderHolder) this.target).recorder.stop();
                return;
        }
    }
}
