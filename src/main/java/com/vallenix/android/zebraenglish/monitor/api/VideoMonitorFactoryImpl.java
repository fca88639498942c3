package com.vallenix.android.zebraenglish.monitor.api;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.VideoMonitorImpl;

/**
 * The video counterpart of AudioMonitorFactoryImpl: the monitor service hands out this one instance,
 * and each create call starts a new video playback monitor.
 */
public final class VideoMonitorFactoryImpl implements VideoMonitorFactory {
    @NotNull
    public static final VideoMonitorFactoryImpl INSTANCE = new VideoMonitorFactoryImpl();

    private VideoMonitorFactoryImpl() {
    }

    @Override
    @Nullable
    public VideoMonitor create(int subject, int chapterType, @NotNull String pageName, int type, boolean flag,
            @Nullable Function0<? extends List<Pair<String, String>>> extraParams) {
        return new VideoMonitorImpl(subject, chapterType, pageName, type, flag, extraParams);
    }
}
