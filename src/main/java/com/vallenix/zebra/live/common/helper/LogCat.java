package com.vallenix.zebra.live.common.helper;

import android.util.Log;

/**
 * Writes an owner's messages to the device log, tagged with the owner's class name; the parts of a
 * message are joined with no separator.
 */
public final class LogCat {

    private final String tag;

    private LogCat(String tag) {
        this.tag = tag;
    }

    public static LogCat createInstance(Object owner) {
        return new LogCat(owner.getClass().getSimpleName());
    }

    public void i(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        Log.i(tag, builder.toString());
    }
}
