/*
 * A marker startup that completes after the crash anchor and the push startup, letting
 * push-dependent work wait on a single name. Unlike the log-and-network anchor, its list has no
 * main-process check, so the push startup is required in every process. Its create only checks the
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

public final class PushEndAnchorStartUp extends AndroidStartup {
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
        return CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.ZebraPushStartUp");
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
