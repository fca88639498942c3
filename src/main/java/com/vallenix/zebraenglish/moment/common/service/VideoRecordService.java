/*
 * Android service that hands every binding client the same binder stub, created in the
 * constructor. When a client calls finishVideoRecordActivity on it, the service posts a
 * VideoRecordFinishEvent on the default EventBus, so subscribers in this process can close the
 * recording screen.
 */
package com.vallenix.zebraenglish.moment.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.vallenix.android.zebraenglish.moment.IMomentAidlInterface;
import com.vallenix.zebraenglish.moment.common.data.VideoRecordFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoRecordService extends Service {
    @NotNull
    public final IMomentAidlInterface.Stub stub;

    public VideoRecordService() {
        this.stub = new IMomentAidlInterface.Stub() {
            @Override
            public void finishVideoRecordActivity() {
                EventBus.getDefault().post(new VideoRecordFinishEvent());
            }
        };
    }

    @Override
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        return this.stub;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        // 1 is START_STICKY: if the system kills the service, it recreates it and passes a null
        // intent.
        return 1;
    }
}
