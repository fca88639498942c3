/*
 * Calls ZDownloadInitKt.initZDownload on a worker thread after the crash anchor and the privacy
 * handler have run. The startup yields null, so nothing takes a result from it.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import com.vallenix.android.zebraenglish.zdownload.ZDownloadInitKt;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sets up the downloader: its logger and the logging of its task events.
 */
public final class ZDownloadStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // initZDownload is a top-level Kotlin function, reached from Java through its file class
        // ZDownloadInitKt.
        ZDownloadInitKt.initZDownload();
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // The same two dependencies as UpgradeLogicStartup and ZbImageLoaderStartUp.
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        // False: create runs off the main thread.
        return false;
    }
}
