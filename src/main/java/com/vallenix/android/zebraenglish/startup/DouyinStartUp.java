/*
 * Startup task that initializes one sharing integration through the share service on the main
 * thread.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.share.ShareServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DouyinStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        // Its only prerequisite is the singularity anchor, so it does not wait for the privacy
        // task that most of the other startup tasks here list.
        return CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup");
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The call takes no arguments and its outcome is not checked; the result is always null.
        ShareServiceApi.INSTANCE.initDouyin();
        return null;
    }
}
