/*
 * Immutable reply from the server with a numeric status code, a message and a typed payload, any
 * of which may be null; callers read them through the getters and test the status with isOk.
 */
package com.vallenix.android.network.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ZvasBaseResponse<T> extends BaseData {

    @Nullable
    private final Integer code;

    @Nullable
    private final String message;

    @Nullable
    private final T data;

    public ZvasBaseResponse(
            @Nullable Integer code,
            @Nullable String message,
            @Nullable T data
    ) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Nullable
    public final Integer getCode() {
        return this.code;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    /**
     * True only for a code of exactly 0; a null code counts as not ok.
     */
    public final boolean isOk() {
        return this.code != null && this.code == 0;
    }
}
