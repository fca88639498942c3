/*
 * Starts push setup once the crash end anchor, PrivacyHandlerStartUp and CrashCleanStartUp have
 * finished. create reads the push service from PushServiceHolder and calls initPush on the main
 * thread.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.push.PushService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PushServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

public final class ZebraPushStartUp extends AndroidStartup<Object> {
    @Override
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp", "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp"});
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PushServiceHolder pushServiceHolder = PushServiceHolder.INSTANCE;
        PushService pushService = PushServiceHolder.pushService;
        // When the holder's field is null, push setup is skipped without error; it must be set
        // before this task runs for push to start.
        if (pushService != null) {
            pushService.initPush();
        }
        return null;
    }
}
