/*
 * Data holder exposing a nullable keyword and an integer opCode through getters. The class has no
 * setters, and opCode is final.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class VideoControlWKSToken extends BaseData {
    @Nullable
    private String keyword;
    private final int opCode;

    public VideoControlWKSToken() {
        // -1 equals VideoControlWKSOpCode.INVALID's value.
        this.opCode = -1;
    }

    @Nullable
    public final String getKeyword() {
        return this.keyword;
    }

    public final int getOpCode() {
        return this.opCode;
    }
}
