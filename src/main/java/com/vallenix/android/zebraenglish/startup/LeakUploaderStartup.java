/*
 * Startup task whose create only null-checks the context and returns Unit. It runs on the main
 * thread once the switch-end anchor, privacy handler and switch startup tasks have finished.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LeakUploaderStartup extends AndroidStartup {

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    /**
     * The only work is the non-null check; a null context throws from Intrinsics before anything
     * else happens.
     */
    public void initContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Object create(@NotNull Context context) {
        initContext(context);
        // Returns Unit.INSTANCE as the task result, where the sibling startups return null.
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                "com.vallenix.android.zebraenglish.startup.SwitchStartUp");
    }

}
