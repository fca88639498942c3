/*
 * Holds a single boolean switch, off by default, plus a constant string key and a static Companion
 * instance.
 */
package com.vallenix.android.zebraenglish.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreadHookerSwitchConfig extends BaseData {
    @NotNull
    public static final String THREAD_HOOKER_SWITCH_CONFIG_AB_KEY = "all.threadHook.config";

    @NotNull
    public static final Companion Companion = new Companion(null);
    private boolean allowCoreThreadTimeOutHookEnable;

    public final boolean getAllowCoreThreadTimeOutHookEnable() {
        return allowCoreThreadTimeOutHookEnable;
    }

    public final void setAllowCoreThreadTimeOutHookEnable(boolean allowCoreThreadTimeOutHookEnable) {
        this.allowCoreThreadTimeOutHookEnable = allowCoreThreadTimeOutHookEnable;
    }

    /**
     * The companion has no members beyond its constructor, so it only serves as the holder
     * reachable through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
