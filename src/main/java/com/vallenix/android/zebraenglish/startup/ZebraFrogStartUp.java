/*
 * Copies the frog configuration's old-style settings into the runtime singletons that use them.
 * create puts the session info and post config into FrogManager's shared instance. It then
 * rebuilds DispatcherHolder's forcePostActivities set from the configured activity classes. The
 * task runs after MMKVStartUp and the MMKV end anchor, and ZebraLibCommonStartUp lists this task
 * among its own dependencies.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.lib.frog.FrogConfigManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FrogPostConfig;
import unnamed.RouteConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;
import unnamed.FrogManager;
import unnamed.DispatcherHolder;

public final class ZebraFrogStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.MMKVStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FrogConfigManager frogConfigManager = FrogConfigManager.INSTANCE;
        RouteConfigProvider oldFrogConfig = FrogConfigManager.getConfig().getOldFrogConfig();
        FrogManager.SessionInfo sessionInfo = oldFrogConfig.getSessionInfo();
        FrogPostConfig taskProvider = oldFrogConfig.getTaskProvider();
        // Both fields are overwritten rather than merged, so running create again replaces
        // whatever was set before.
        FrogManager.getInstance().sessionInfo = sessionInfo;
        FrogManager.getInstance().postConfig = taskProvider;
        Set<Class<?>> forcePostActivities = oldFrogConfig.getForcePostActivities();
        DispatcherHolder instance = DispatcherHolder.getInstance();
        // Replace the set of activities whose events are posted immediately
        instance.forcePostActivities = new HashSet<>();
        // Copying into a fresh HashSet means later changes to the dispatcher's set leave the
        // config's set untouched, and duplicate classes collapse to one entry.
        instance.forcePostActivities.addAll(forcePostActivities);
        return null;
    }
}
