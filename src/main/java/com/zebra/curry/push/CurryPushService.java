/*
 * ARouter provider contract that supplies a push manager and an activity lifecycle callback for
 * push handling, together with a path string constant and a companion singleton.
 */
package com.zebra.curry.push;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivityLifecycle;
import unnamed.PushManager;

public interface CurryPushService extends IProvider {
    @NotNull
    PushManager getPushManager();
    @NotNull
    BaseActivityLifecycle getPushLifecycleCallback();
 
    /**
     * Empty holder whose single INSTANCE is what the Companion constant points to.
     */
    static final class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    @NotNull
    static final String PATH = "/CurryPushService/CurryPushService";
    @NotNull
    static final CompanionHolder Companion = CompanionHolder.INSTANCE;
}
