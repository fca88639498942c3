/*
 * Only outside the online environment, adds a PandoraLogger to Logger4 and, if dev tools report
 * the debug window as enabled, shows DebugWindow. In the online environment it does nothing. It
 * runs on the main thread after the crash and privacy startups.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.biz.devtools.DevToolsServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.PandoraLogger;
import unnamed.CollectionUtils3;

public final class PandoraStartUp extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            Logger4.addLogger(new PandoraLogger());
            // The debug window is shown from create, which callCreateOnMainThread keeps on the
            // main thread.
            if (DevToolsServiceApi.INSTANCE.debugWindowEnabled()) {
                DebugWindow.INSTANCE.show();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
