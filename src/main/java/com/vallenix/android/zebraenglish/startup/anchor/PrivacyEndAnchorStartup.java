/*
 * A marker startup for the privacy stage. It completes on the main thread only after the MMKV
 * anchor and six startups covering web view patching, the common libraries and privacy handling.
 * The crash anchor depends on it, so everything further down the chain starts only once this stage
 * is done.
 */
package com.vallenix.android.zebraenglish.startup.anchor;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.ListBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class PrivacyEndAnchorStartup extends AndroidStartup {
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
        // Unlike the process-checked anchors, this list is filled unconditionally, so every
        // process gets the same seven dependencies.
        ListBuilder deps = new ListBuilder();
        CollectionsKt.addAll(deps, CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.WebViewTinkerStartUp", "com.vallenix.android.zebraenglish.startup.ZebraFrogStartUp", "com.vallenix.android.zebraenglish.startup.ZebraLibCommonStartUp", "com.vallenix.android.zebraenglish.startup.ZebraLibCommonIOStartUp", "com.vallenix.android.zebraenglish.startup.PrivacyPreviousEndStartUp", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp"));

        // This turns the builder into the returned list.
        return CollectionsKt.build(deps);

    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
