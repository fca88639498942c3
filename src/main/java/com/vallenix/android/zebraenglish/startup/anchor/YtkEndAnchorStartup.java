/*
 * A marker startup for the earliest setup stage. It runs on the main thread after the singularity
 * root anchor and six other startups, including privacy record, raw resource, system API unsealing
 * and Ytk init, and the MMKV anchor waits on it. Its create has no body beyond a context null
 * check, and it returns Unit.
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


public final class YtkEndAnchorStartup extends AndroidStartup {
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
        ListBuilder deps = new ListBuilder();
        // This list is filled without any process check, so all processes share it. The
        // singularity anchor is listed first as the root of the chain.
        CollectionsKt.addAll(deps, CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyRecordStartup", "com.vallenix.android.zebraenglish.startup.DouyinStartUp", "com.vallenix.android.zebraenglish.startup.KoinStartUp", "com.vallenix.android.zebraenglish.startup.RawResStartUp", "com.vallenix.android.zebraenglish.startup.UnsealSysApiStartUp", "com.vallenix.android.zebraenglish.startup.InitYtkStartUp"));

        return CollectionsKt.build(deps);
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
