/*
 * Data holder for an announcement in the room init state, carrying a nickname, content text and a
 * utilTime; setters exist only for the two strings.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class AnnouncementInfo extends BaseData {

    @Nullable
    private String nickname;

    @Nullable
    private String content;

    /**
     * An int here, while CommodityInfo keeps its utilTime as a long; it is exposed through a
     * getter only.
     */
    private int utilTime;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    public final int getUtilTime() {
        return this.utilTime;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }
}
