/*
 * Calls init on the share agent obtained from ShareServiceApi. It runs off the main thread, after
 * the crash anchor, privacy handling and crash cleanup startups have finished.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.share.ShareServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * shareAgent 的初始化
 */
public final class ShareStartUp extends AndroidStartup<Object> {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(
                "com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp",
                "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"
        );
    }

    @Nullable
    @Override
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // init is called on whatever caller ShareServiceApi returns at this moment. A null caller
        // would throw here.
        ShareServiceApi.INSTANCE.getShareAgentCaller().init();
        return null;
    }
}
