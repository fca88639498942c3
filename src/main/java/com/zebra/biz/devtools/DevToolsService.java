/*
 * Declares debug and developer-tool switches as an ARouter provider, and exposes a shared no-op
 * implementation through the Companion holder.
 */
package com.zebra.biz.devtools;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DevToolsService extends IProvider {
    @NotNull
    DevToolsServiceCompanion Companion = DevToolsServiceCompanion.instance;

    boolean debugWindowEnabled();

    boolean getDebugChinaCodeEnabled();

    @NotNull
    Map<String, Boolean> getDebugPlayerConfig();

    boolean getDebugQuizEnabled();

    boolean getReviewModeFeatureEnabled();

    void initVgoDebugKit(@NotNull Application app);

    boolean isSafeToastEnabled();

    @Nullable
    String provideCountryRegionJson();

    void setDebugWindowEnabled(boolean enabled);

    final class DevToolsServiceCompanion {
        public static final DevToolsServiceCompanion instance = new DevToolsServiceCompanion();
        /**
         * Created once when the holder class loads, so every reader of emptyImpl shares this
         * instance, whose debug flags return false except for review mode.
         */
        @NotNull
        public static final DevToolsServiceEmptyImpl emptyImpl = new DevToolsServiceEmptyImpl();
    }
}
