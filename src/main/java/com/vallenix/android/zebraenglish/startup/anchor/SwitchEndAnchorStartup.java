/*
 * A marker startup for the switch stage. In the main process it waits on the log-and-network
 * anchor plus the scoped-storage and switch startups; in any other process it has no dependencies.
 * Because the log-and-network anchor is also empty outside the main process, the link from the
 * crash anchor up to here exists only in the main process. The main anchor depends on this one.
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

import unnamed.AppContextProvider;
import unnamed.ProcessNameHelper;

public final class SwitchEndAnchorStartup extends AndroidStartup {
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
        // When the process check fails, the empty builder yields an empty list, not null.
        ListBuilder deps = new ListBuilder();
        // Only the main process depends on these startups
        if (Intrinsics.areEqual(ProcessNameHelper.getProcessName(AppContextProvider.getContext()),
                AppContextProvider.getContext().getPackageName())) {
            CollectionsKt.addAll(deps, CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.LogAndNetworkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.InitForScopedStorageStartUp", "com.vallenix.android.zebraenglish.startup.SwitchStartUp"));
        }
        return CollectionsKt.build(deps);
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
