/*
 * Log tag for the persistent cookie store; getTag returns a string that differs from the
 * constant's name, so log filters must match on that string.
 */
package com.vallenix.android.network.cookie;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum CookieChildTag implements TagProvider {
    PERSISTENT_COOKIES_STORE("PersistentCookieStore");

    @NotNull
    private final String tag;

    CookieChildTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
