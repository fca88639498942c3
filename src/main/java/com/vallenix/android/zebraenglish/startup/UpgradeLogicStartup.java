/*
 * Hands the context to UpgradeLogic.checkUpgrade on a worker thread once its two named
 * dependencies have finished. create returns null, so the startup yields no value for others.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;
import com.vallenix.android.zebraenglish.UpgradeLogic;

import com.rousetime.android_startup.AndroidStartup;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs the upgrade steps once after the app was updated (UpgradeLogic).
 */
public final class UpgradeLogicStartup extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        UpgradeLogic.INSTANCE.checkUpgrade(context);
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // The check waits for the crash anchor and the privacy handler; the framework matches
        // these by class name, so renaming either class means changing this string.
        return Arrays.asList("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp");
    }

    @Override
    public boolean callCreateOnMainThread() {
        // False lets create run off the main thread, so the check does not block it.
        return false;
    }
}
