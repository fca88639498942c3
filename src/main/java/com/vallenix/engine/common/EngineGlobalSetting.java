package com.vallenix.engine.common;

/**
 * Settings that hold for the whole engine: the folder its caches go to.
 */
public final class EngineGlobalSetting {
    private static volatile String engineGlobalCacheFolder;

    public static void setEngineGlobalCacheFolder(String folder) {
        engineGlobalCacheFolder = folder;
    }
}
