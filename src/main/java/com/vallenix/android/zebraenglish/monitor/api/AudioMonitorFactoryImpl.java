/*
 * A singleton factory that logs the subject, chapter type and page name under the tag
 * "AudioMonitorBuilder" and returns a new AudioPlaybackMonitor built from all five arguments. The
 * return type is nullable, but the shown body never returns null, and each call makes a new
 * monitor.
 */
package com.vallenix.android.zebraenglish.monitor.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioMonitor;
import unnamed.AudioPlaybackMonitor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;

public final class AudioMonitorFactoryImpl implements AudioMonitorFactory {
    @NotNull
    public static final AudioMonitorFactoryImpl INSTANCE = new AudioMonitorFactoryImpl();

    private AudioMonitorFactoryImpl() {
    }

    @Override
    @Nullable
    public AudioMonitor create(int subject, int chapterType, @NotNull String pageName, int type, boolean flag) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Logger4.TaggedLogger logger = Logger4.tag("AudioMonitorBuilder");
        Intrinsics.checkNotNullExpressionValue(logger, "tag(commonTag.tag)");
        // type and flag reach the monitor but are left out of this log line.
        logger.log("build monitor, subject = " + subject + ", chapterType = " + chapterType + ", pageName = " + pageName);
        return new AudioPlaybackMonitor(subject, chapterType, pageName, type, flag);
    }
}
