/*
 * Provides OCTET_STREAM, the "application/octet-stream" media type parsed once in the static
 * initializer, alongside a Type enum of four media kinds.
 */
package com.zensazo.android.common.network.util;

import okhttp3.MediaType;

public abstract class MediaTypeUtils {

    public static final MediaType OCTET_STREAM;

    static {
        MediaType.parse("image/jpeg");
        MediaType.parse("application/json; charset=utf-8");
        OCTET_STREAM = MediaType.parse("application/octet-stream");
        MediaType.parse("image/svg+xml");
    }


    public enum Type {
        JPEG,
        SVG,
        JSON,
        STREAM
    }
}
