/*
 * Holds resource-download settings: a storage path and whether downloading over 4G is allowed. The
 * path starts null and the flag starts false until they are set.
 */
package com.vallenix.engine.sdk.api;

/**
 * 资源下载配置
 */
public class DownloadConfig {
    private String storagePath;
    private boolean allowDownloadFor4G;

    public String getStoragePath() {
        return storagePath;
    }

    public boolean isAllowDownloadFor4G() {
        return allowDownloadFor4G;
    }

    public void setAllowDownloadFor4G(boolean allowDownloadFor4G) {
        this.allowDownloadFor4G = allowDownloadFor4G;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

}
