/*
 * Mutable pair of nullable parameters: an Integer scene and a reserved string. The constructor and
 * setters store values exactly as given, without checks or defaults, so either field may be null
 * at any time.
 */
package com.vallenix.android.zebraenglish.web.subscribemsg;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SubscribeMsgParams extends BaseData {
    @Nullable
    private String reserved;

    @Nullable
    private Integer scene;
    public SubscribeMsgParams(@Nullable Integer scene, @Nullable String reserved) {
        this.scene = scene;
        this.reserved = reserved;
    }

    @Nullable
    public final String getReserved() {
        return reserved;
    }

    @Nullable
    public final Integer getScene() {
        return scene;
    }

    public final void setReserved(@Nullable String reserved) {
        this.reserved = reserved;
    }

    public final void setScene(@Nullable Integer scene) {
        this.scene = scene;
    }
}
