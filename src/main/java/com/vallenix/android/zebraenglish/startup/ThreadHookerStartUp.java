/*
 * After the switch manager is initialized, reads the "all.threadHook.config" switch. It copies its
 * allowCoreThreadTimeOutHookEnable value into the static BufferedBodyConverter.enabled flag. It
 * runs on the main thread.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.data.ThreadHookerSwitchConfig;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.config.ConfigServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import unnamed.BufferedBodyConverter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * 根据开关配置决定是否开启核心线程超时退出的 hook
 */
public final class ThreadHookerStartUp extends AndroidStartup {

    @Override
    public Object create(Context context) {
        createInternal(context);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(
                "com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                "com.vallenix.android.zebraenglish.startup.SwitchStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    public void createInternal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A fresh default ThreadHookerSwitchConfig is passed as the fallback used when the key has
        // no stored value.
        ThreadHookerSwitchConfig config = ConfigServiceApi.INSTANCE.getSwitchManager().getConfig(
                "all.threadHook.config",
                new ThreadHookerSwitchConfig(),
                ThreadHookerSwitchConfig.class);

        // A null config leaves the flag false, so the hook is enabled only by an explicit true
        // from the config.
        BufferedBodyConverter.enabled = config != null
                && config.getAllowCoreThreadTimeOutHookEnable();
    }
}
