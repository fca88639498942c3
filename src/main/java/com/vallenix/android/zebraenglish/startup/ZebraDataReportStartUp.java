/*
 * Starts memory monitoring and crash-log writing on the main thread, after the listed startup
 * tasks have finished. The startup framework reads dependenciesByName to order this task and
 * callCreateOnMainThread to pick its thread. It then calls create, which returns null because no
 * result is passed on to dependants.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.crash.clean.CrashCleanServiceApi;
import com.zebra.service.memory.monitor.MemoryMonitorServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

public final class ZebraDataReportStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // Dependencies are fully qualified class-name strings, so they must be updated if any of
        // those classes is moved or renamed.
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.ThreadHookerStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MemoryMonitorServiceApi.INSTANCE.startIfNecessary();
        CrashCleanServiceApi.INSTANCE.getCrashCleanHelper().startWriting();
        return null;
    }
}
