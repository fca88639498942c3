package com.zensazo.android.common.frog.data;

import java.util.LinkedHashMap;
import java.util.Map;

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
}
