/*
 * A marker startup for the logging, network and other main-process services stage. In the main
 * process it waits on the crash anchor plus fourteen other startups; in any other process it
 * declares no dependencies at all. Its create only validates the context and returns Unit, so the
 * ordering it enforces comes entirely from the dependency list. The switch anchor depends on this
 * anchor by name.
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

public final class LogAndNetworkEndAnchorStartup extends AndroidStartup {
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
        // The builder starts empty, so a non-main process gets an empty list here rather than
        // null.
        ListBuilder deps = new ListBuilder();
        // Only the main process depends on these startups
        if (Intrinsics.areEqual(ProcessNameHelper.getProcessName(AppContextProvider.getContext()),
                AppContextProvider.getContext().getPackageName())) {
            // The crash anchor comes first, and through it the whole earlier anchor chain:
            // privacy, MMKV, Ytk and the singularity root. The push startup listed here is also
            // required by the push anchor.
            CollectionsKt.addAll(deps, CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.ActivityLifecycleCallbackStartUp", "com.vallenix.android.zebraenglish.startup.DevToolsStartUp", "com.vallenix.android.zebraenglish.startup.LiveClassesStartUp", "com.vallenix.android.zebraenglish.startup.LiveCommerceStartUp", "com.vallenix.android.zebraenglish.startup.LogAndCarpStartup", "com.vallenix.android.zebraenglish.startup.NetworkStartUp", "com.vallenix.android.zebraenglish.startup.NewFrogStartUp", "com.vallenix.android.zebraenglish.startup.PandoraStartUp", "com.vallenix.android.zebraenglish.startup.ShareStartUp", "com.vallenix.android.zebraenglish.startup.UpgradeLogicStartup", "com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp", "com.vallenix.android.zebraenglish.startup.ZebraPushStartUp", "com.vallenix.android.zebraenglish.startup.FrogResourcePoolStartUp", "com.vallenix.android.zebraenglish.startup.ZDownloadStartUp"));
        }
        // This turns the builder into the returned list, with either zero or fifteen names.
        return CollectionsKt.build(deps);
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
