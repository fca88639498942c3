/*
 * Describes one page load tied to an episode id and a URL; a subclass implements onLoadFinish to
 * receive whether the load succeeded.
 */
package com.vallenix.zebra.live.module.webkits.browser;

public abstract class LiveBrowserCall {
    public static final String LOCAL_RESET_URL = "local:reset";
    private final int episodeId;
    private final String url;

    public abstract void onLoadFinish(boolean success);

    public LiveBrowserCall(int episodeId, String url) {
        this.episodeId = episodeId;
        this.url = url;
    }

    public final int getEpisodeId() {
        return this.episodeId;
    }

    public final String getLoadUrl() {
        return this.url;
    }
}
