/*
 * Connects a Java download configuration to a native downloader and exposes the native calls that
 * start, delete, query, pause and resume download projects. init builds a Config from the given
 * DownloadConfig's storage path and the JVM's http proxy system properties, and passes it to the
 * native init. It then registers a strategy object, the caller's callback and the statistics
 * callback, in that order, and finally stores the DownloadConfig in EngineManager.
 */
package com.vallenix.engine.sdk.impl;

import android.text.TextUtils;

import com.vallenix.engine.download.DownloadStrategyImpl;
import com.vallenix.engine.sdk.api.DownloadConfig;
import com.vallenix.engine.sdk.api.Downloader;
import com.vallenix.engine.sdk.api.DownloaderCallback;

public class FregataNative {

    /**
     * Value holder that the native init reads; fields start as null and 0, and the public init
     * sets every one of them before handing it down.
     */
    public static class Config {
        private String proxyHost;
        private int proxyPort;
        private String storagePath;

        public String getProxyHost() {
            return proxyHost;
        }

        public int getProxyPort() {
            return proxyPort;
        }

        public String getStoragePath() {
            return storagePath;
        }

        public void setProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
        }

        public void setProxyPort(int proxyPort) {
            this.proxyPort = proxyPort;
        }

        public void setStoragePath(String storagePath) {
            this.storagePath = storagePath;
        }
    }

    public static void init(DownloadConfig downloadConfig, DownloaderCallback callback) {
        Config config = new Config();
        config.setStoragePath(downloadConfig.getStoragePath());
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // Defaults are written first so the native side sees an empty host and port 0, never null,
        // when no proxy is set.
        config.setProxyHost("");
        config.setProxyPort(0);
        if (!TextUtils.isEmpty(proxyHost)) {
            config.setProxyHost(proxyHost);
            try {
                config.setProxyPort(Integer.parseInt(proxyPort));
            } catch (Exception e) {
                // keep the default port
            }
        }
        // The native init gets the Config before the strategy and callbacks are registered, and
        // EngineManager receives the DownloadConfig only after all native registration is done.
        init(config);
        setDownloadStrategy(new DownloadStrategyImpl());
        setDownloadCallback(callback);
        setDownloadStatisticCallback();
        EngineManager.getInstance().setDownloadConfig(downloadConfig);
    }

    private static native void init(Config config);

    public static native void setTest(boolean id);

    public static native void startProject(Downloader.DownloadInfo projectInfo);

    public static native void deleteProject(int projectId);

    public static native void deleteAllProjects();

    /**
     * The native call fills the passed status object in place, as well as returning an int.
     */
    public static native int getDownloadStatus(int projectId, Downloader.DownloadStatus status);

    public static native long getTotalDownloadSpeed();

    public static native int[] getAllDownloadResources();

    private static native void setDownloadCallback(DownloaderCallback callback);

    private static native void setDownloadStrategy(DownloadStrategyImpl strategy);

    private static native void setDownloadStatisticCallback();

    public static native void onNetworkTypeChanged(int networkType);

    public static native void updateCookie(String cookie);

    public static native void updateParameter(String cookie);

    public static native void addCommonQuery(String key, String value);

    public static native void setHost(String testHost);

    public static native void cancelAll();

    public static native void resumeAll();
}
