/*
 * Bound service that hands itself to same-process clients through LocalBinder. It holds a
 * MediaRecorder slot, a recording flag and a static file path shared by all instances. Nothing
 * shown here creates or drives the recorder.
 */
package com.zensazo.android.common.media.record;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class VoiceRecordService extends Service {
    public final LocalBinder binder = new LocalBinder();

    public MediaRecorder mediaRecorder = null;
    public boolean isRecording = false;
    public static String recordFilePath;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public VoiceRecordService getService() {
            return VoiceRecordService.this;
        }
    }
}
