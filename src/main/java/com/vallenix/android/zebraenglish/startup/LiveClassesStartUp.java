/*
 * Initializes the live-class wrapper service held by LiveServiceHolder on the main thread, and
 * does nothing if no service is held. Its dependencies depend on the starting process. The main
 * process (whose name equals the package name) waits on the crash-end anchor, privacy handler and
 * crash cleanup. A process whose name contains ":zebraMoment" waits on the MMKV-end anchor, Ytk
 * init and MMKV. Any other process gets an empty list.
 */
package com.vallenix.android.zebraenglish.startup;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.biz.live.wrapper.LiveWrapperService;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveServiceHolder;
import unnamed.ProcessNameHelper;

public final class LiveClassesStartUp extends AndroidStartup<Object> {
    /**
     * Fetches the application from AppContextProvider on every call; dependenciesByName calls it
     * twice.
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
        LiveServiceHolder holder = LiveServiceHolder.INSTANCE;
        LiveWrapperService service = LiveServiceHolder.liveWrapperService;
        // With no service registered, the task still completes normally and returns null.
        if (service != null) {
            service.init();
        }
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        ListBuilder dependencies = new ListBuilder();
        // The process name may be null. areEqual accepts null, and the branch below checks for
        // null before calling contains.
        String processName = ProcessNameHelper.getProcessName(getApplication());
        if (Intrinsics.areEqual(processName, getApplication().getPackageName())) {
            // Example: for package "a.b", a process named "a.b" takes this branch, while
            // "a.b:zebraMoment" falls through to the substring test.
            CollectionsKt.addAll(dependencies, CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                    "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                    "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"));
        } else if (processName != null && StringsKt.contains(processName, ":zebraMoment", false)) {
            CollectionsKt.addAll(dependencies, CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup",
                    "com.vallenix.android.zebraenglish.startup.InitYtkStartUp",
                    "com.vallenix.android.zebraenglish.startup.MMKVStartUp"));
        }
        // Other processes fall through both branches, so they get an empty read-only list.
        return CollectionUtils3.buildReadOnlyList(dependencies);
    }
}
