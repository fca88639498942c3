/*
 * Supplies the startup configuration for the main startup run. It passes a debug logger level, the
 * long 4000, a completion callback that logs the finished task count under StartupTrack, several
 * boolean flags, an ordered list of eight anchor class names, a break handler and a trailing null.
 */
package com.vallenix.android.zebraenglish.startup.config;

import android.util.Log;

import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;
import com.rousetime.android_startup.provider.StartupProviderConfig;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.VendorUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.CollectionUtils3;
import unnamed.KvStorage;
import unnamed.StringFormatter2;
import kotlin.Unit;

public final class MainStartupProviderConfig implements StartupProviderConfig {

    @NotNull
    @Override
    public StartupConfig getConfig() {
        // The fifth argument is true XOR (vendor equals launchCrashHandlerVendor AND the
        // LaunchCrash store's isLastCrash is true). On that vendor after a recorded crash it is
        // true ^ true = false; anywhere else it is true ^ false = true.
        return new StartupConfig(
                LoggerLevel.DEBUG, 4000L,
                completeInfo -> {
                    Log.d("StartupTrack", "mainStartup onCompleted: " + completeInfo.getTasks().size());
                    return Unit.INSTANCE;
                },
                true,
                true ^ ("launchCrashHandlerVendor".equals(VendorUtils.INSTANCE.getVendor()) && KvStorage.INSTANCE.get("LaunchCrash", null).getBoolean("isLastCrash", false)),
                ProductConfigManager.getInstance().isDebugBuildVersion(),
                CollectionUtils3.listOfElements(
                        "com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.LogAndNetworkEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.MainEndAnchorStartUp"
                ),
                msg -> {
                    // Outside the online environment the break message is thrown as an
                    // IllegalStateException and the log line below is never reached. Online, the
                    // break is only logged under the StartupTrack tag.
                    if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                        throw new IllegalStateException(msg);
                    }
                    StringFormatter2.loge("onBreak: ", msg, "StartupTrack");
                    return Unit.INSTANCE;
                },
                null
        );
    }
}
