/*
 * Reads SoundUtils.INSTANCE, which makes the JVM initialize that class and run its static setup.
 * This happens off the main thread, after SingularityAnchorStartup.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.picbook.util.SoundUtils;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * 预加载raw资源文件
 */
public final class RawResStartUp extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfSingle(
                "com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup"
        );
    }

    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The local variable is unused; the field read alone is what triggers class
        // initialization.
        SoundUtils soundUtils = SoundUtils.INSTANCE;
        return null;
    }
}
