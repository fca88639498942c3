/*
 * The root of the anchor chain. It overrides no dependency list, so it declares no prerequisites
 * of its own, and the Ytk anchor waits on it. Its create runs on the main thread and only
 * null-checks the context.
 */
package com.vallenix.android.zebraenglish.startup.anchor;

import kotlin.Unit;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SingularityAnchorStartup extends AndroidStartup {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public Object create(Context context) {
        createAnchor(context);
        return Unit.INSTANCE;
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
