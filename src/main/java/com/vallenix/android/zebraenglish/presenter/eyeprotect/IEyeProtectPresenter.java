/*
 * Contract for starting, pausing, resuming and dismissing detection, with getter and setter pairs
 * for the shown and custom-paused flags.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect;

public interface IEyeProtectPresenter {
    void openRecognized(boolean isRecognized);

    boolean isDetectShow();

    void setDetectShow(boolean isDetectShow);

    void startDetect();

    void resumeDetect();

    void pauseDetect();

    void dismissDetect();

    boolean interceptResume();

    boolean isPausedByCustom();

    void setPausedByCustom(boolean isPausedByCustom);
}
