/*
 * Runnable that calls onAnimationEnd on the dialog's listener when it runs. It does nothing if no
 * listener is set at that moment.
 */
package com.vallenix.android.chinese.episode.dialog;

public class AnimationEndNotifier implements Runnable {
    public final ChnBlinkDialog dialog;

    public AnimationEndNotifier(ChnBlinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ChnBlinkDialog.BlinkListener listener = dialog.listener;
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }
}
