/*
 * A marker startup that does no work itself. It finishes, on the main thread, only after the
 * privacy anchor and the device, JSON mapper, crash report and crash clean startups. Later
 * startups can then depend on this one name instead of all five. Its create only null-checks the
 * context and returns Unit.
 */
package com.vallenix.android.zebraenglish.startup.anchor;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CrashEndAnchorStartup extends AndroidStartup {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public Object create(Context context) {
        createAnchor(context);
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        // Each string is a fully qualified class name, so renaming any of these classes means
        // updating the matching string.
        return CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.DeviceStartUp", "com.vallenix.android.zebraenglish.startup.JsonMapperStartUp", "com.vallenix.android.zebraenglish.startup.CrashReportStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp");
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
