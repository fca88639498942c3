/*
 * Holds key-value fields for a replay log event and writes them through an IFrogLogger: all
 * entries go out as extras first, then the event under a slash-joined path.
 */
package com.vallenix.zebra.live.data;

import com.vallenix.zebra.live.frog.IFrogLogger;

import java.util.HashMap;
import java.util.Map;

public class ReplayFrogData {

    private Map<String, Object> data;

    /**
     * Copies the entries into a fresh map, so later puts here do not change the caller's map.
     */
    public ReplayFrogData(Map<String, Object> d) {
        data = new HashMap<>();
        data.putAll(d);
    }

    /**
     * The userId argument is stored under the key teacherId, and compact under offline.
     */
    public ReplayFrogData(int episodeId, int userId, int compact) {
        data = new HashMap<>();
        data.put("episodeId", episodeId);
        data.put("teacherId", userId);
        data.put("offline", compact);
    }

    /**
     * Joins units with slashes after a leading slash: ("a", "b") gives "/a/b", and no units give
     * "/".
     */
    public static String buildUrl(String ... units) {
        StringBuilder builder = new StringBuilder("/");
        for (int i = 0; i < units.length; i++) {
            builder.append(units[i]);
            if (i < units.length - 1) {
                builder.append("/");
            }
        }
        return builder.toString();
    }

    /**
     * Returns silently for a null logger; otherwise every extra is set before log_2 is called with
     * the path.
     */
    public void log(IFrogLogger logger, String... units) {
        if (logger == null) {
            return;
        }

        for (String key : data.keySet()) {
            logger.extra_2(key, data.get(key));
        }
        logger.log_2(buildUrl(units));
    }

    public void setDuration(long duration) {
        data.put("duration", duration);
    }

    public void setNPT(long pos) {
        data.put("NPT", pos);
    }

    @Override
    public ReplayFrogData clone() {
        return new ReplayFrogData(data);
    }
}
