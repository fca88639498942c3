/*
 * Main-thread startup task that hands device-related tasks to the common library config, which
 * runs them through its default wait-for-privacy-consent helper instead of this task running them
 * directly.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;
import com.zebra.android.lib.libCommon.config.ILibCommonConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DeviceStartUp extends AndroidStartup<Object> {
    @Override // com.rousetime.android_startup.AndroidStartup
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public List<String> dependenciesByName() {
        return CollectionsKt.listOf(new String[]{"com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp"});
    }

    @Override // com.rousetime.android_startup.AndroidStartup
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // FetchIpDataTask is handed over in every build, and both tasks go through the same helper
        // with the same extra arguments.
        ILibCommonConfig.DefaultImpls.waitToPrivacyAgreeDefault(LibCommonConfigManager.getConfig(), false, FetchIpDataTask.INSTANCE, 1, null);
        // Device id reading is handed over only when the vendor is not Google Play; Google Play
        // builds hand over the IP task alone.
        if (!VendorUtils.INSTANCE.getIS_GOOGLE_PLAY()) {
            ILibCommonConfig.DefaultImpls.waitToPrivacyAgreeDefault(LibCommonConfigManager.getConfig(), false, ReadDeviceIdsTask.INSTANCE, 1, null);
        }
        return null;
    }
}
