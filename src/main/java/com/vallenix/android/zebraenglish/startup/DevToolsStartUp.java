/*
 * Main-thread startup task that initializes the debug kit from the dev tools service, only in
 * environments other than online, after crash cleaning and privacy handling.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.biz.devtools.DevToolsServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DevToolsStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // These are the same prerequisites as in the main-process branch of
        // ActivityLifecycleCallbackStartUp: the crash-end anchor, privacy handling and
        // CrashCleanStartUp.
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // In the online environment create does nothing and returns null; the check is made each
        // time the task runs.
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            DevToolsServiceApi.INSTANCE.initVgoDebugKit(AppContextProvider.getApplication());
        }
        return null;
    }
}
