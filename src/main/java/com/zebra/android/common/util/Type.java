/*
 * Lists the backend environments, each tied to a lowercase key string. UDF has a null key, so
 * getKey and getName, which return the same value, can both yield null.
 */
package com.zebra.android.common.util;

import org.jetbrains.annotations.Nullable;

public enum Type {
    DEV("dev"),
    TST("test"),
    PRE("pre"),
    OL("online"),
    CUSTOM("custom"),
    UDF(null);

    @Nullable
    private final String key;

    Type(String key) {
        this.key = key;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getName() {
        return this.key;
    }
}
