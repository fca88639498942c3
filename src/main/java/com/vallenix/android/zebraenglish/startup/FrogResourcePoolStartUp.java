package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ny1;
import unnamed.qz3;
import unnamed.FrogResourcePool;

/**
 * Runs off the main thread, after NewFrogStartUp.
 */
public final class FrogResourcePoolStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        return qz3.i(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.NewFrogStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        ny1.g(context, "context");
        // Reading the instance initializes the pool
        FrogResourcePool pool = FrogResourcePool.instance;
        return null;
    }
}
