/*
 * A marker startup that runs on the main thread once the Ytk anchor and the log, MMKV and net
 * startups finish. This gives the privacy anchor one name to wait on for that whole stage. It has
 * no work of its own: create only checks the context and returns Unit.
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

public final class MMKVEndAnchorStartup extends AndroidStartup {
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
        return CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.ZebraLogStartUp", "com.vallenix.android.zebraenglish.startup.MMKVStartUp", "com.vallenix.android.zebraenglish.startup.ZebraNetStartUp");
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
