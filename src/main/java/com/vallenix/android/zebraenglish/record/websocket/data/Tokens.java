/*
 * Holds one nullable flag, hitAll, whose null case is kept distinct from false.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class Tokens extends BaseData {
    private Boolean hitAll;

    @Nullable
    public final Boolean getHitAll() {
        return this.hitAll;
    }

    public final void setHitAll(@Nullable Boolean hitAll) {
        this.hitAll = hitAll;
    }
}
