/*
 * Initializes the switch manager from ConfigServiceApi with the application object on the main
 * thread. It waits for the log-and-network anchor, privacy handling and NetworkStartUp.
 * ThreadHookerStartUp lists it as a dependency so that its switch reads happen after this init.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.config.ConfigServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * 配置开关初始化
 */
public final class SwitchStartUp extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application comes from AppContextProvider rather than the context parameter.
        ConfigServiceApi.INSTANCE.getSwitchManager().init(AppContextProvider.getApplication());
        return null;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.LogAndNetworkEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.NetworkStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
