/*
 * Recognizer that, on start, launches a background thread running SilenceAudioRecognizerStartSend
 * with the caller's callback. A volatile started flag guards the launch. cancel and stop only
 * clear that flag and never join the thread.
 */
package com.vallenix.android.zebraenglish.record;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Recognizer;
import unnamed.HeaderSet;
import unnamed.SuccessCallback;
import unnamed.ScoreQuery;
import unnamed.AudioBuffer;

public final class SilenceAudioRecognizer implements Recognizer {
    public final int bufferSize;
    @NotNull
    public final AudioBuffer silenceDetector = new AudioBuffer(20.0);
    public volatile boolean started;

    public SilenceAudioRecognizer() {
        this.bufferSize = 32;
    }

    @Override
    @Nullable
    public String currentRequestId() {
        // No request id is tracked, so this always returns null.
        return null;
    }

    @Override
    public void start(String audioKey, String key, Object param, RecognizerType recognizerType, SuccessCallback successCallback, HeaderSet headerSet) {
        // param must be a ScoreQuery or null, otherwise the cast throws. The value is not used
        // further here.
        ScoreQuery query = (ScoreQuery) param;
        Intrinsics.checkNotNullParameter(recognizerType, "type");
        Intrinsics.checkNotNullParameter(successCallback, "callback");
        // A start made while started is set is ignored until cancel or stop clears the flag.
        if (!this.started) {
            this.started = true;
            ThreadsKt.thread(true, false, null, "ZBSilenceAudioRecognizer", -1, new SilenceAudioRecognizerStartSend(this, successCallback));
        }
    }

    @Override
    public void cancel() {
        this.started = false;
    }

    @Override
    public void stop() {
        this.started = false;
    }
}
