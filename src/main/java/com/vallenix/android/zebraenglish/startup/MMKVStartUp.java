/*
 * Initializes MMKV with the application from AppContextProvider on the main thread and logs the
 * root directory that MMKV.initialize returns. It runs after the Ytk-end anchor, and other
 * startups list it as a dependency before reading stored values.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.CollectionUtils3;
import unnamed.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;

public final class MMKVStartUp extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MMKV.initialize returns the root directory path as a string, which is appended to the
        // log prefix.
        String message = ComposeUtils.concat("mmkv root: ", MMKV.initialize(AppContextProvider.getApplication()));
        Object[] objArr = new Object[0];
        // The message has no format arguments, so an empty array is passed.
        Logger4.logger.info(message, objArr);
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // Only one dependency is declared, so MMKV starts as soon as the Ytk-end anchor completes.
        return CollectionUtils3.listOfSingle("com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup");
    }
}
