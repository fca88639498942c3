/*
 * Does no work of its own; its role lies entirely in its dependency list. The task completes only
 * after all fourteen listed startups have finished. PrivacyHandlerStartUp depends on it, so
 * privacy handling waits for every one of them.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * 任务主要是监测哪些启动任务是在这个前完成的
 */
public final class PrivacyPreviousEndStartUp extends AndroidStartup<Object> {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        // Adding a startup name here makes it finish before PrivacyHandlerStartUp runs. Each call
        // builds a new mutable list.
        return CollectionUtils3.mutableListOf(
                "com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.PrivacyRecordStartup",
                "com.vallenix.android.zebraenglish.startup.DouyinStartUp",
                "com.vallenix.android.zebraenglish.startup.InitYtkStartUp",
                "com.vallenix.android.zebraenglish.startup.KoinStartUp",
                "com.vallenix.android.zebraenglish.startup.MMKVStartUp",
                "com.vallenix.android.zebraenglish.startup.RawResStartUp",
                "com.vallenix.android.zebraenglish.startup.UnsealSysApiStartUp",
                "com.vallenix.android.zebraenglish.startup.WebViewTinkerStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraFrogStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraLibCommonIOStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraLibCommonStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraLogStartUp",
                "com.vallenix.android.zebraenglish.startup.ZebraNetStartUp"
        );
    }

    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null, so dependents get no result, only the ordering.
        return null;
    }
}
