/*
 * Passes the application context, cast to Application, to X5WebInitializer.initX5 on a worker
 * thread after the switch anchor and the privacy handler have run. The startup yields null.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import android.app.Application;

import unnamed.X5WebInitializer;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts the X5 web kernel through the app's own initializer.
 */
public final class X5StartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        // getApplicationContext makes an Activity or other wrapper context still give the
        // Application; the cast throws if it returns anything else.
        X5WebInitializer.INSTANCE.initX5((Application) context.getApplicationContext());
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // Waiting on PrivacyHandlerStartUp keeps the kernel's start after the privacy step.
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        // False: initX5 runs off the main thread.
        return false;
    }
}
