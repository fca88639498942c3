/*
 * Enumerates three recognition kinds, face, math and other, each carrying a lowercase string value
 * returned by getValue.
 */
package com.vallenix.android.leo.recognization.common;

import org.jetbrains.annotations.NotNull;

public enum RecognitionType {
    FACE("face"),
    MATH("math"),
    OTHER("other");

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private RecognitionType(String value) {
        this.value = value;
    }
}
