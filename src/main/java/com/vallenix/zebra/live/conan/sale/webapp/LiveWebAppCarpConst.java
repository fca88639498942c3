/*
 * Holds the key for the webapp-loading duration record; LiveWebAppWrapper passes the same text
 * when it starts timing.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import org.jetbrains.annotations.NotNull;

/**
 * webapp loading 相关常量
 */
public final class LiveWebAppCarpConst {
    public static final LiveWebAppCarpConst INSTANCE = new LiveWebAppCarpConst();

    /**
     * loading webapp耗时
     */
    @NotNull
    public static final String KEY_COUNT_DURATION_LOADING_WEBAPP = "KEY_COUNT_DURATION_LOADING_WEBAPP";

    private LiveWebAppCarpConst() {
    }
}
