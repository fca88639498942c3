package com.zensazo.android.common.frog.data;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import unnamed.Analytics;

/**
 * One tracking event: its path, built from the tags ("/click", page, action becomes
 * "/click/page/action"), and its extra fields in the order they were added.
 */
public class FrogData {
    public final String url;
    public final Map<String, Object> extras = new LinkedHashMap<>();
    /** The timed events started and not yet finished, by path. */
    private static final Map<String, FrogData> STARTED = new HashMap<>();
    private long startTime;

    public FrogData(String... tags) {
        StringBuilder builder = new StringBuilder();
        for (String tag : tags) {
            if (!tag.startsWith("/")) {
                builder.append('/');
            }
            builder.append(tag);
        }
        this.url = builder.toString();
    }

    /** The path the tags give, as the constructor builds it. */
    public static String composeUrl(String... tags) {
        return new FrogData(tags).url;
    }

    /**
     * Starts a timed event under its path: finishEvent(path) sends it later with the milliseconds
     * since as its "duration". A second start under the same path replaces the first.
     */
    public void startEvent() {
        startTime = SystemClock.elapsedRealtime();
        synchronized (STARTED) {
            STARTED.put(url, this);
        }
    }

    /** Sends the timed event started under the path; nothing when none was started. */
    public static void finishEvent(String url) {
        FrogData data;
        synchronized (STARTED) {
            data = STARTED.remove(url);
        }
        if (data != null) {
            data.extra("duration", SystemClock.elapsedRealtime() - data.startTime).log();
        }
    }

    public FrogData extra(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    /**
     * Sends the event through Analytics: the path must have three parts, like "/event/page/action".
     */
    public void log() {
        Pair[] pairs = new Pair[extras.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            pairs[i++] = new Pair<>(entry.getKey(), entry.getValue());
        }
        Analytics.reportEvent(url, pairs);
    }
}
