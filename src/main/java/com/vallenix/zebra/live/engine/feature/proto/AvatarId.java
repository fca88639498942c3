/*
 * Plain data holder for two nullable strings read and written under the JSON keys "avatar" and
 * "widget". Both start as empty strings, but the setters accept null, so callers of the getters
 * must handle null.
 */
package com.vallenix.zebra.live.engine.feature.proto;

import com.google.gson.annotations.SerializedName;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class AvatarId extends BaseData {
    @SerializedName("avatar")
    private @Nullable String avatar = "";
    @SerializedName("widget")
    private @Nullable String widget = "";

    public final @Nullable String getAvatar() {
        return avatar;
    }

    public final @Nullable String getWidget() {
        return widget;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setWidget(@Nullable String widget) {
        this.widget = widget;
    }

}
