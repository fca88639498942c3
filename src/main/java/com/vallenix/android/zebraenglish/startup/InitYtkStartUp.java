/*
 * Main-thread startup task that initializes CrashReporter for every vendor and, for one vendor
 * only, installs LaunchCrashHandler around the current default uncaught exception handler.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.VendorUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LaunchCrashHandler;
import kotlin.collections.CollectionsKt;

public final class InitYtkStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // Depends on UnsealSysApiStartUp and is itself a prerequisite of CrashReportStartUp, so
        // its handler is in place before that task wraps the default handler again.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup", "com.vallenix.android.zebraenglish.startup.UnsealSysApiStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs before the vendor check, so it happens for every vendor.
        CrashReporter.instance.init(null);
        // The vendor string must match exactly and is case-sensitive; any other vendor skips the
        // handler.
        if (Intrinsics.areEqual("launchCrashHandlerVendor", VendorUtils.INSTANCE.getVendor())) {
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The current default is read first, so LaunchCrashHandler is built with it before it
            // replaces that handler as the process default.
            Thread.setDefaultUncaughtExceptionHandler(new LaunchCrashHandler(defaultHandler));
        }
        return null;
    }
}
