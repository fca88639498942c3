/*
 * Listener with two callbacks: one when detection is shown, one when it is dismissed.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect;

public interface EyeDetectListener {
    void onDetectShow();

    void onDetectDismiss();
}
