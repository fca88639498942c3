/*
 * Holds an encrypted video URL together with the IV and key strings that go with it, all nullable
 * and read only through getters.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ScreenProjectionVO extends BaseData {
    public static final int $stable = 0;
    @Nullable
    private String encryptedVideoUrl;
    /**
     * The IV and key are kept as strings, and this class sets no encoding or cipher for them.
     */
    @Nullable
    private String encryptionIv;
    @Nullable
    private String encryptionKey;

    @Nullable
    public final String getEncryptedVideoUrl() {
        return this.encryptedVideoUrl;
    }

    @Nullable
    public final String getEncryptionIv() {
        return this.encryptionIv;
    }

    @Nullable
    public final String getEncryptionKey() {
        return this.encryptionKey;
    }
}
