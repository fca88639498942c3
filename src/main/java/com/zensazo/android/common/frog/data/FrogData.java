package com.zensazo.android.common.frog.data;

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
