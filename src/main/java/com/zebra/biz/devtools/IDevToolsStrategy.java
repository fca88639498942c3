/*
 * Declares a router-provided hook that reports whether review mode starts enabled.
 * DevToolsServiceEmptyImpl reads it and falls back to true when none is registered.
 */
package com.zebra.biz.devtools;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;

public interface IDevToolsStrategy extends ZProvider {
    @NotNull
    public static final DevToolsStrategyCompanion Companion = DevToolsStrategyCompanion.instance;

    boolean getDefaultReviewModeEnabled();

    @NotNull
    public static final String PATH = "/IDevToolsStrategy/IDevToolsStrategy";

    public static final class DevToolsStrategyCompanion {
        public static final DevToolsStrategyCompanion instance = new DevToolsStrategyCompanion();
    }
}
