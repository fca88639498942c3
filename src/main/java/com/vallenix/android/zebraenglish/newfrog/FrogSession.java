/*
 * Maps each session constant to a fixed string key, which getSessionName returns unchanged.
 */
package com.vallenix.android.zebraenglish.newfrog;

import org.jetbrains.annotations.NotNull;

public enum FrogSession {
    SESSION_EXAMPLE("session_example_1");

    @NotNull
    private final String key;

    FrogSession(String key) {
        this.key = key;
    }

    @NotNull
    public final String getSessionName() {
        return this.key;
    }
}
