/*
 * Reply wrapper holding one nullable TokenData payload, which the three Retrofit services above
 * parse responses into. A missing payload leaves getData returning null, so callers must check it.
 */
package com.zebra.service.share.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class DouyinAuth extends BaseData {
    @Nullable
    private TokenData data;

    @Nullable
    public final TokenData getData() {
        return this.data;
    }

    public final void setData(@Nullable TokenData tokenData) {
        this.data = tokenData;
    }
}
