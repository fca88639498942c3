/*
 * Initializes Koin through KoinHelper on the main thread, once the SingularityAnchorStartup task
 * has completed.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.KoinHelper;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;

public final class KoinStartUp extends AndroidStartup<Object> {

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes the application from AppContextProvider rather than the given context, so Koin is
        // bound to the application object.
        KoinHelper.initKoin(AppContextProvider.getApplication());
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfSingle("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup");
    }

    @Override
    public boolean callCreateOnMainThread() {
        // True makes the framework run create on the main thread.
        return true;
    }
}
