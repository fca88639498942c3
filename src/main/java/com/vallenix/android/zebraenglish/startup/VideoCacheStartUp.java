/*
 * Calls VideoCacheManager.getInstance on a worker thread after the switch anchor and the privacy
 * handler have run. The startup yields null.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import unnamed.VideoCacheManager;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates the video cache, so videos play from it from the first page on.
 */
public final class VideoCacheStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // The returned instance is not kept.
        VideoCacheManager.getInstance();
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // Waits on SwitchEndAnchorStartup instead of the crash anchor used by the upgrade and
        // download startups; both names must match existing startup classes.
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        // False: create runs on a worker thread.
        return false;
    }
}
