/*
 * Startup task that runs on the main thread and tells the crash-clean service's helper to discard
 * its pending writing, once privacy handling and crash reporting are set up.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.crash.clean.CrashCleanServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CrashCleanStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // Listing CrashReportStartUp makes this task run after the crash SDKs are initialized; the
        // privacy-end anchor and the privacy task must also have completed.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashReportStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The call is unconditional, and the result is always null.
        CrashCleanServiceApi.INSTANCE.getCrashCleanHelper().discardWriting();
        return null;
    }
}
