/*
 * Supplies the common module's dependencies from one lazily created instance. The application,
 * product id and sync time are forwarded to LiveAndroid on each call, while the episode id is held
 * here; it starts at 0 and changes only through setEpisodeId.
 */
package com.vallenix.zebra.live.support;

import android.app.Application;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.LiveCommonModule;

public class LiveCommonSupports implements LiveCommonModule.ILiveCommonSupports {

    private static LiveCommonSupports instance;

    public static LiveCommonSupports getInstance() {
        if (instance == null) {
            synchronized (LiveCommonSupports.class) {
                if (instance == null) {
                    instance = new LiveCommonSupports();
                }
            }
        }
        return instance;
    }

    private LiveCommonSupports() {
        episodeId = 0;
    }

    /**
     * Stored here rather than fetched, so getEpisodeId returns the last value set, or 0 if none
     * was set.
     */
    private int episodeId;

    @Override
    public Application getApplication() {
        return LiveAndroid.getApplication();
    }

    @Override
    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public int getProductId() {
        return LiveAndroid.getSupports().getProductId();
    }

    @Override
    public long getSyncTime() {
        return LiveAndroid.getSupports().getSyncTime();
    }
}
