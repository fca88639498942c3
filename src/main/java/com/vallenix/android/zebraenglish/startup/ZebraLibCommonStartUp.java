/*
 * Runs the common-library setup in two steps. In the main process it invokes the activity-tracker
 * registration callback. It then appends the configured lifecycle callback factories to
 * CallbackRegistry2's shared callbacks list. That list is guarded by synchronizing on the list
 * object itself, so any other code that changes it must lock the same object for the guard to
 * hold. The task runs after ZebraFrogStartUp and the MMKV end anchor.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.ProcessNameHelper;
import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;
import unnamed.MissionManagerCallback;
import unnamed.TimeZoneHelper;
import unnamed.CallbackRegistry2;

public final class ZebraLibCommonStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.ZebraFrogStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TimeZoneHelper timeZoneHelper = TimeZoneHelper.INSTANCE;
        Context appContext = AppContextProvider.getAppContext();
        // The task object is held as a no-argument function; invoke() below is what runs it.
        Function0 libCommonInitCallback = RegisterActivityTrackerTask.INSTANCE;
        Intrinsics.checkNotNullParameter(libCommonInitCallback, "callback");
        // The returned name is compared with the package name. For example, in package
        // com.example.app the main process name equals the package, while a process declared as
        // :push is named com.example.app:push and fails the check.
        String processName = ProcessNameHelper.getProcessName(appContext);
        // Only the main process runs the init callback
        if (Intrinsics.areEqual(appContext.getPackageName(), processName)) {
            libCommonInitCallback.invoke();
        }
        LibCommonConfigManager libCommonConfigManager = LibCommonConfigManager.INSTANCE;
        // The factories arrive as a raw Collection and are added to a list typed as
        // Function0<MissionManagerCallback>. Each element must therefore be such a factory, or
        // later reads of the list fail with ClassCastException.
        Collection callbacks = LibCommonConfigManager.getConfig().getZLifecycleCallbackConfig().getLifecycleCallbackFactories();
        CallbackRegistry2 callbackRegistry = CallbackRegistry2.INSTANCE;
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        List<Function0<MissionManagerCallback>> registered = CallbackRegistry2.callbacks;
        synchronized (registered) {
            Logger4.Tree tree = Logger4.tag("ZLCallbackManager");
            Intrinsics.checkNotNullExpressionValue(tree, "tag(\"ZLCallbackManager\")");
            tree.debug("add Collection count:" + callbacks.size());
            ((ArrayList) registered).addAll(callbacks);
        }
        return null;
    }
}
