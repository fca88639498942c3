/*
 * Declares what a storage library needs from its host: a way to clear expired data, the name of
 * the image media directory, and a check on whether a resource URL exists on the server.
 */
package com.zebra.android.lib.storage.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IStorageConfig extends ZConfig {
    @NotNull
    String PATH = "/IStorageConfig/IStorageConfig";

    @NotNull
    StorageConfigHolder Companion = StorageConfigHolder.INSTANCE;

    void clearExpiredData();

    @NotNull
    String getMediaZebraImgDir();

    /**
     * The url may be null, so implementations must accept it.
     */
    boolean isResourceExitInServer(@Nullable String url);

    public static final class StorageConfigHolder {
        public static final StorageConfigHolder INSTANCE = new StorageConfigHolder();
    }
}
