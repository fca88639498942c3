package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import android.os.Build;

import unnamed.Logger4;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unseals the hidden system APIs first, before the startups that reach them.
 */
public final class UnsealSysApiStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // From API 28 the hidden system APIs the app reaches by reflection are exempted for this
        // process; where the runtime refuses, the APIs stay sealed and the failure is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
                Object runtime = runtimeClass.getDeclaredMethod("getRuntime").invoke(null);
                runtimeClass.getDeclaredMethod("setHiddenApiExemptions", String[].class)
                        .invoke(runtime, (Object) new String[]{"L"});
            } catch (Throwable t) {
                Logger4.tag("UnsealSysApi").w(t, "unseal failed");
            }
        }
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
