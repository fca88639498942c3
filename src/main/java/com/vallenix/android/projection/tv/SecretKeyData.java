/*
 * Holds a key string and an iv string, both checked non-null.
 */
package com.vallenix.android.projection.tv;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SecretKeyData extends BaseData {
    @NotNull
    private final String iv;
    @NotNull
    private final String key;

    /**
     * Arguments come key first and iv second, the reverse of the field order, so callers must not
     * swap them.
     */
    public SecretKeyData(@NotNull String key, @NotNull String iv) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(iv, "iv");
        this.key = key;
        this.iv = iv;
    }

    @NotNull
    public final String getIv() {
        return this.iv;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
