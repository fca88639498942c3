/*
 * Data holder for a nullable agent id, read and written through a getter and a setter.
 */
package com.vallenix.zebra.live.data.udesk;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class UdeskAgent extends BaseData {

    @Nullable
    private String id;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
