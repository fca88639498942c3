/*
 * Registered with ARouter at "/monitor/monitorService", this provider hands out the app's
 * monitoring tools: a builder for audio monitors, factories for audio and video monitors, and a
 * metrics reporter. The getAudioMonitorBuilder call creates a new AudioMonitorBuilder2 each time,
 * so builder state is never shared between callers. The factories and reporter are returned as
 * shared INSTANCE singletons. Because init is empty, no call order is needed before using any
 * getter.
 */
package com.vallenix.android.zebraenglish.zebramonitor;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.metrics.MetricsUtils;
import com.vallenix.android.zebraenglish.monitor.api.AudioMonitorFactory;
import com.vallenix.android.zebraenglish.monitor.api.AudioMonitorFactoryImpl;
import com.vallenix.android.zebraenglish.monitor.api.IMonitorService;
import com.vallenix.android.zebraenglish.monitor.api.VideoMonitorFactory;
import com.vallenix.android.zebraenglish.monitor.api.VideoMonitorFactoryImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioMonitorBuilder;
import unnamed.AudioMonitorBuilder2;
import unnamed.MetricsReporter;

@Route(path = "/monitor/monitorService")
public final class MonitorService implements IMonitorService {

    @NotNull
    @Override
    public AudioMonitorBuilder getAudioMonitorBuilder() {
        return new AudioMonitorBuilder2();
    }

    @NotNull
    @Override
    public AudioMonitorFactory getAudioMonitorFactory() {
        return AudioMonitorFactoryImpl.INSTANCE;
    }

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public MetricsReporter getMetricsUtil() {
        return MetricsUtils.INSTANCE;
    }

    @NotNull
    @Override
    public VideoMonitorFactory getVideoMonitorFactory() {
        return VideoMonitorFactoryImpl.INSTANCE;
    }
}
