package com.velvovan.engine.api;

/**
 * Holds the engine's start configuration; a later user config replaces the one it was started with.
 */
public final class YLInit {
    private static volatile YLInitConfig initConfig;

    public static synchronized void init(YLInitConfig config, Object callback) {
        initConfig = config;
    }

    public static synchronized void updateUserConfig(YLUserConfig userConfig) {
        if (initConfig != null) {
            initConfig.userConfig = userConfig;
        }
    }
}
