/*
 * Installs a ZebraRecordCallListener into RecordCallbackHolder.listener once
 * SingularityAnchorStartup has finished. Because callCreateOnMainThread returns false, create may
 * run off the main thread.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.privacy.record.ZebraRecordCallListener;
import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RecordCallbackHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

public final class PrivacyRecordStartup extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @NotNull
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
        // Each run replaces whatever listener was stored before with a new instance.
        RecordCallbackHolder.listener = new ZebraRecordCallListener();
        return null;
    }
}
