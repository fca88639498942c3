/*
 * Starts the live-commerce lifecycle through CommerceServiceApi on the main thread. Dependencies
 * are chosen by process name. The main process, whose name equals the package name, waits on the
 * crash-end anchor, privacy handler and crash cleanup. A process whose name contains
 * ":zebraMoment" waits only on the singularity anchor. Any other process has no dependencies.
 */
package com.vallenix.android.zebraenglish.startup;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.biz.live.commerce.CommerceServiceApi;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProcessNameHelper;

public final class LiveCommerceStartUp extends AndroidStartup<Object> {
    /**
     * Looks up the application from AppContextProvider on every call.
     */
    private final Application getApplication() {
        return AppContextProvider.getApplication();
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CommerceServiceApi.INSTANCE.initLifecycle();
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        ListBuilder dependencies = new ListBuilder();
        String processName = ProcessNameHelper.getProcessName(getApplication());
        // The main process is identified by exact equality with the package name; a null process
        // name fails this test.
        if (Intrinsics.areEqual(processName, getApplication().getPackageName())) {
            CollectionsKt.addAll(dependencies, CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                    "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                    "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"));
        } else if (processName != null && StringsKt.contains(processName, ":zebraMoment", false)) {
            // The ":zebraMoment" match is a case-sensitive substring test, so any process name
            // containing it qualifies.
            CollectionsKt.addAll(dependencies, CollectionUtils3.listOfSingle("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup"));
        }
        // An empty builder becomes an empty read-only list when neither branch matched.
        return CollectionUtils3.buildReadOnlyList(dependencies);
    }
}
