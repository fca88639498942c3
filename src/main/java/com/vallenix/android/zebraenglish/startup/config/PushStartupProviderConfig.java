/*
 * Supplies the startup configuration for the push startup run. It has the same shape as the main
 * run's configuration, but its fifth flag is fixed at true and its anchor list is shorter.
 */
package com.vallenix.android.zebraenglish.startup.config;

import android.util.Log;

import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;
import com.rousetime.android_startup.provider.StartupProviderConfig;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

import unnamed.CollectionUtils3;
import unnamed.StringFormatter2;
import kotlin.Unit;

public final class PushStartupProviderConfig implements StartupProviderConfig {

    @NotNull
    @Override
    public StartupConfig getConfig() {
        // The six anchor names repeat the first five of the main run's list, in the same order.
        // They end with the push end anchor instead of the main run's last three.
        return new StartupConfig(
                LoggerLevel.DEBUG, 4000L,
                completeInfo -> {
                    Log.d("StartupTrack", "pushStartup onCompleted: " + completeInfo.getTasks().size());
                    return Unit.INSTANCE;
                },
                true,
                true,
                ProductConfigManager.getInstance().isDebugBuildVersion(),
                CollectionUtils3.listOfElements(
                        "com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.YtkEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.MMKVEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.PrivacyEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup",
                        "com.vallenix.android.zebraenglish.startup.anchor.PushEndAnchorStartUp"
                ),
                msg -> {
                    // In any non-online environment the break is raised as an
                    // IllegalStateException and nothing is logged. Online, it is logged with the
                    // moment onBreak prefix and the StartupTrack tag.
                    if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                        throw new IllegalStateException(msg);
                    }
                    StringFormatter2.loge("moment onBreak: ", msg, "StartupTrack");
                    return Unit.INSTANCE;
                },
                null
        );
    }
}
