package com.vallenix.android.zebraenglish.data;

import org.jetbrains.annotations.NotNull;

public enum MimeType {
    TEXT_PLAIN("text/plain"),
    IMAGE_JPEG("image/jpeg"),
    UNKNOWN("*/*");

    @NotNull
    private final String typeName;

    private MimeType(String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
