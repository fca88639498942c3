/*
 * Startup task that triggers creation of the shared FrogResourcePool off the main thread, after
 * NewFrogStartUp and privacy handling are done.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.FrogResourcePool;

public final class FrogResourcePoolStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        // false lets the framework run create on a background thread, so the pool's setup does not
        // block the main thread.
        return false;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // NewFrogStartUp must finish first, together with the crash-end anchor and the privacy
        // task.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.NewFrogStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reading the instance initializes the pool
        FrogResourcePool pool = FrogResourcePool.instance;
        return null;
    }
}
