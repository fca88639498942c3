/*
 * Contract for building object-storage URLs from keys, with a helper that fills a default service
 * type, a service-type enum and an upload result callback.
 */
package com.zebra.service.uploader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IOSSHelper {

    public static final class OssUrlDefaults {
        // Applies the default service type when bit 2 of the mask is set
        public static String getUrl$default(IOSSHelper helper, String keyStr, OssServiceType ossServiceType, int mask, Object handler) {
            // Example: mask 2 or 3 replaces the given type with NORMAL, while mask 0 or 1 passes
            // the given type through to getUrl.
            if ((mask & 2) != 0) {
                ossServiceType = OssServiceType.NORMAL;
            }
            return helper.getUrl(keyStr, ossServiceType);
        }
    }

    public enum OssServiceType {
        NORMAL,
        LOG
    }

    public interface UploadCallback {
        /**
         * The message may be null, so handlers must not assume a failure text exists.
         */
        void onFailure(@Nullable String message);

        void onSuccess();
    }

    @NotNull
    String getCdnUrl(@NotNull String key);

    @NotNull
    String getPublicUrl(@NotNull String key);

    @NotNull
    String getResizedImageUrl(@NotNull String url);

    /**
     * Callers without a service type can go through OssUrlDefaults with bit 2 set to get NORMAL.
     */
    @NotNull
    String getUrl(@NotNull String key, @NotNull OssServiceType ossServiceType);
}
