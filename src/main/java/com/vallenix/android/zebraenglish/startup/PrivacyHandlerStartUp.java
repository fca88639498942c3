/*
 * Decides whether privacy-gated startup work may go ahead. The answer is true only when privacy
 * has been handled and the static PrivacyLogHelper.initialized flag is still false. The result is
 * kept in shouldInit, and getShouldInterrupt reports its inverse. It runs on the main thread after
 * the MMKV anchor and PrivacyPreviousEndStartUp.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.vallenix.android.zebraenglish.util.AppUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.zebra.service.privacy.PrivacyServiceApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PrivacyLogHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

/**
 * 合规同意处理
 */
public final class PrivacyHandlerStartUp extends AndroidStartup<Boolean> {
    /**
     * This is written only by create. It is false before create runs, so getShouldInterrupt
     * reports true until then.
     */
    private boolean shouldInit;

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyPreviousEndStartUp");
    }

    @Override
    public boolean getShouldInterrupt() {
        return !this.shouldInit;
    }

    @NotNull
    @Override
    public Boolean create(@NotNull Context context) {
        boolean shouldInit = false;
        Intrinsics.checkNotNullParameter(context, "context");

        PrivacyLogHelper.getLogger().log("checkShouldInit enter");

        // 同意协议之后 才需要处理
        if (!PrivacyServiceApi.INSTANCE.privacyHandled()) {
            PrivacyLogHelper.getLogger().log("privacyHandled false, skip");
        } else if (PrivacyLogHelper.initialized) {
            PrivacyLogHelper.getLogger().log("initialized true, skip");
        } else {
            PrivacyLogHelper.getLogger().log(
                    new StringBuilder().
                    append("isDevice64Arch:" + AppUtils.hasSupported64BitAbis() + ", ")
                    .append("isAppSupport64Bit:" + AppUtils.is64BitRuntime()).toString());

            shouldInit = true;
            // The flag is set only on the path that returns true, so a run made before privacy is
            // handled can still succeed later.
            PrivacyLogHelper.initialized = true;
        }

        this.shouldInit = shouldInit;
        return shouldInit;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }
}
