package com.vallenix.zebra.live.common;

import android.app.Application;
import android.content.Context;

/**
 * Entry of the live common module: the host hands in its supports once, at engine start.
 */
public final class LiveCommonModule {
    private static ILiveCommonSupports supports;

    private LiveCommonModule() {
    }

    public static void init(ILiveCommonSupports supports) {
        LiveCommonModule.supports = supports;
    }

    public static ILiveCommonSupports supports() {
        return supports;
    }

    public static Context getApplicationContext() {
        return supports.getApplication().getApplicationContext();
    }

    /**
     * What the host app provides to the common module.
     */
    public interface ILiveCommonSupports {
        Application getApplication();

        int getEpisodeId();

        int getProductId();

        long getSyncTime();
    }
}
