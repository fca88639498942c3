/*
 * Registers activity lifecycle callbacks supplied by the common library config as a startup task
 * that runs on the main thread. dependenciesByName picks prerequisites per process: the main
 * process and the moment process get different tasks, and any other process gets none. create
 * copies the configured lifecycles into an ActivityLifecycleMap, wraps them all in one
 * ActivityLifecycleDispatcher, and also registers each one with the Application.
 */
package com.vallenix.android.zebraenglish.startup;

import android.app.Application;
import android.content.Context;

import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityLifecycleMap;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.AppContextProvider;
import unnamed.ProcessNameHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.BaseActivityLifecycle;

public final class ActivityLifecycleCallbackStartUp extends AndroidStartup<Object> {
    /**
     * Each call reads the provider again, and dependenciesByName calls it twice.
     */
    private final Application getApplication() {
        return AppContextProvider.getApplication();
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        ListBuilder builder = new ListBuilder();
        String processName = ProcessNameHelper.getProcessName(getApplication());
        // The main process is the one whose name equals the package name.
        boolean isMainProcess = Intrinsics.areEqual(processName, getApplication().getPackageName());
        if (isMainProcess) {
            CollectionsKt.addAll(builder, CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"}));
        } else {
            boolean isMomentProcess = false;
            // This is a case-sensitive substring test; e.g. a process named
            // "<package>:zebraMoment" matches. A null process name matches neither branch and
            // yields an empty list.
            if (processName != null && StringsKt.contains(processName, ":zebraMoment", false)) {
                isMomentProcess = true;
            }
            if (isMomentProcess) {
                CollectionsKt.addAll(builder, CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup"));
            }
        }
        // Other processes get an empty list, so there this task waits on no other task.
        return CollectionsKt.build(builder);
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keys are names and values are lifecycle objects; an empty map registers nothing, and the
        // task just returns null.
        Map<String, BaseActivityLifecycle> map = LibCommonConfigManager.getConfig().getActivityLifecycles();
        if (!map.isEmpty()) {
            Application application = AppContextProvider.getApplication();
            ActivityLifecycleMap allLifecycleMap = new ActivityLifecycleMap();
            // Each entry is copied with its key unchanged.
            for (Map.Entry<String, BaseActivityLifecycle> entry : map.entrySet()) {
                allLifecycleMap.put(entry.getKey(), entry.getValue());
            }
            Collection<BaseActivityLifecycle> lifecycles = allLifecycleMap.values();
            // The dispatcher gets the whole collection, so each lifecycle is reached both through
            // the dispatcher and through its own registration below.
            ActivityLifecycleDispatcher globalActivityLifecycle = new ActivityLifecycleDispatcher(lifecycles);
            // The dispatcher is registered before the individual lifecycles: it reports only the
            // app-level events (launch, foreground, resume, background, idle, exit), and each
            // lifecycle is registered in its own right for the per-activity callbacks.
            application.registerActivityLifecycleCallbacks(globalActivityLifecycle);
            // Iterates the same map again, so the lifecycles registered one by one are the ones
            // given to the dispatcher.
            for (BaseActivityLifecycle lifecycle : allLifecycleMap.values()) {
                application.registerActivityLifecycleCallbacks(lifecycle);
            }
        }
        // Dependent tasks receive nothing from this task; the result is always null.
        return null;
    }
}
