/*
 * Supplies a do-nothing DevToolsService in which debug flags return false, the player config is
 * empty and the country-region JSON is null. The one exception is review mode, which asks the
 * router for an IDevToolsStrategy and uses its default.
 */
package com.zebra.biz.devtools;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DevToolsServiceEmptyImpl implements DevToolsService {
    /**
     * Built once as a Kotlin empty map and returned on every call; callers cannot add entries to
     * it.
     */
    @NotNull
    private final Map<String, Boolean> debugPlayerConfig = MapsKt.emptyMap();

    @Override
    public boolean debugWindowEnabled() {
        return false;
    }

    @Override
    public boolean getDebugChinaCodeEnabled() {
        return false;
    }

    @Override
    @NotNull
    public Map<String, Boolean> getDebugPlayerConfig() {
        return this.debugPlayerConfig;
    }

    @Override
    public boolean getDebugQuizEnabled() {
        return false;
    }

    @Override
    public boolean getReviewModeFeatureEnabled() {
        IDevToolsStrategy strategy = RouterUtils.getService(IDevToolsStrategy.class);
        // When no strategy is registered, review mode defaults to enabled.
        return strategy != null ? strategy.getDefaultReviewModeEnabled() : true;
    }

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void initVgoDebugKit(@NotNull Application app) {
        // A null app still causes an exception here, even though the method does nothing else.
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override
    public boolean isSafeToastEnabled() {
        return false;
    }

    @Override
    @Nullable
    public String provideCountryRegionJson() {
        return null;
    }

    @Override
    public void setDebugWindowEnabled(boolean enabled) {
    }
}
