/*
 * Runs a short recording check off the main thread and reports whether the microphone delivered
 * audio. doInBackground starts an AudioRecorder twice and reads one buffer each time, and it
 * passes only if both reads return data. onPostExecute, on the main thread, clears
 * AudioPermissionUtils.testRecordInProgress, stores a pass in user prefs and hands the result to
 * the optional callback.
 */
package com.vallenix.android.zebraenglish.util;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.vallenix.android.zebraenglish.record.AudioRecorder;
import com.zebra.android.common.base.YtkActivity;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

import unnamed.ConfigReader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.UserSessionManager;
import kotlin.Unit;

/**
 * The suppression covers the activity reference this task holds in a field.
 */
@SuppressLint({"StaticFieldLeak"})
public final class AudioRecordTestTask extends AsyncTask<Void, Void, Boolean> {
    public final boolean recordAudio;

    public final YtkActivity activity;

    public final Function1<Boolean, Unit> callback;

    public AudioRecordTestTask(boolean recordAudio, YtkActivity activity,
            Function1<? super Boolean, Unit> callback) {
        super();
        this.recordAudio = recordAudio;
        this.activity = activity;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Boolean doInBackground(Void[] param) {
        Intrinsics.checkNotNullParameter(param, "params");

        AudioRecorder recorder = new AudioRecorder();
        // Recorder errors go to a listener that AudioPermissionUtils builds from the same flag,
        // activity, recorder and callback.
        recorder.setErrorListener(AudioPermissionUtils.testRecordErrorListener(recordAudio,
                activity,
                recorder,
                callback));

        recorder.setSilenceDetection(true);
        recorder.start();
        ByteBuffer data = recorder.getAudioBuffer();

        // A null first buffer ends the test as failed at once, without a second round.
        if (data == null) {
            recorder.stop();
            Logger4.logger.log("testRecord isRecordAudioTestPassed ! ", new Object[0]);

            return false;
        }

        recorder.onAudioData(data);
        recorder.stop();
        // Second start-and-read cycle; the first buffer alone is not enough to pass.
        recorder.start();
        data = recorder.getAudioBuffer();

        boolean passed;
        if (data != null) {
            recorder.onAudioData(data);

            passed = true;
        } else {
            passed = false;
        }

        recorder.stop();

        return passed;
    }

    @Override
    public void onPostExecute(Boolean passed) {
        boolean isPassed;
        super.onPostExecute(passed);

        AudioPermissionUtils.testRecordInProgress = false;

        // areEqual treats a null result as not passed.
        if (Intrinsics.areEqual(passed, true)) {
            UserSessionManager store = UserSessionManager.getInstance();
            // Only a pass is stored; a failure leaves any value stored earlier unchanged.
            ConfigReader.putBoolean(store.getPrefs(), "record_audio_test_passed", true);

            isPassed = true;
        } else {
            isPassed = false;
        }

        Logger4.logger.log("testRecord onPostExecute, isRecordAudioTestPassed: " + passed, new Object[0]);
        Function1<Boolean, Unit> listener = callback;
        if (listener != null) {
            listener.invoke(isPassed);
            return;
        }
    }
}
