/*
 * Records the current live episode in the shared LiveCommonSupports singleton. Entering stores a
 * non-zero episode id, exiting resets the stored id to 0, and both calls log the id first.
 */
package com.vallenix.zebra.live.helper.lark;

import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.support.LiveCommonSupports;

public class LiveLarkHelper {

    private static ICLogger logger = LiveClogFactory.createBaseLog("LiveLarkHelper");

    public static void onEnterLiveEpisode(int episodeId) {
        logger.i("onEnterLiveEpisode", "episodeId", episodeId);

        // An id of 0 is ignored on entry, so the previously stored id stays in place; 0 is also
        // the value that exit writes.
        if (episodeId != 0) {
            LiveCommonSupports.getInstance().setEpisodeId(episodeId);
        }
    }

    public static void onExitLiveEpisode(int episodeId) {
        logger.i("onExitLiveEpisode", "episodeId", episodeId);

        LiveCommonSupports.getInstance().setEpisodeId(0);
    }
}
