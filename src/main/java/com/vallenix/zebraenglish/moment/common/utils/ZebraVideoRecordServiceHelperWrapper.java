package com.vallenix.zebraenglish.moment.common.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.zebraenglish.moment.common.IMomentRecordPageRouterAbility;
import com.vallenix.zebraenglish.moment.common.service.VideoRecordService;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import unnamed.VideoRecordServiceConnection;

/**
 * The video record service's helper as the router's provider: binds VideoRecordService (once the
 * user agreed to the privacy terms), so a finish call from the record screen reaches
 * VideoRecordServiceHelper's event, and unbinds it again. It also answers the record page's router
 * whether the video record process may run (VideoRecordServiceHelper.videoRecordProcessEnable).
 */
@Route(path = "/videocommon/record_service_help")
public final class ZebraVideoRecordServiceHelperWrapper implements IZebraVideoRecordServiceHelper, IMomentRecordPageRouterAbility {
    @Nullable
    private Context context;

    @Override
    public void init(@Nullable Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    @Override
    public boolean getVideoRecordProcessEnable() {
        return VideoRecordServiceHelper.INSTANCE.getVideoRecordProcessEnable();
    }

    @Override
    public void startRecordService() {
        if (context == null || !getVideoRecordProcessEnable() || VideoRecordServiceHelper.serviceBound) {
            return;
        }
        if (VideoRecordServiceHelper.serviceConnection == null) {
            VideoRecordServiceHelper.serviceConnection = new VideoRecordServiceConnection();
        }
        VideoRecordServiceHelper.serviceBound = context.bindService(new Intent(context, VideoRecordService.class),
                VideoRecordServiceHelper.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void checkIfExitStopRecordService() {
        // Only a bound service is stopped; unbinding does not call onServiceDisconnected, so its work is done here.
        if (context == null || !VideoRecordServiceHelper.serviceBound || VideoRecordServiceHelper.serviceConnection == null) {
            return;
        }
        context.unbindService(VideoRecordServiceHelper.serviceConnection);
        VideoRecordServiceHelper.serviceBound = false;
        VideoRecordServiceHelper.momentService = null;
        if (EventBus.getDefault().isRegistered(VideoRecordServiceHelper.INSTANCE)) {
            EventBus.getDefault().unregister(VideoRecordServiceHelper.INSTANCE);
        }
    }
}
