/*
 * Read-only model of a room chain response: a previous, current and next TVRoom, a description
 * string and an attended flag. It has no setters, so the fields are filled by deserialization, and
 * every getter can return null.
 */
package com.vallenix.android.livecast.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 *  房间链数据接口返回数据Model类
 */
public final class RoomChainInfo extends BaseData {

    /**
     * This is a boxed Boolean, so absent, true and false are three separate states, and unboxing
     * it without a null check throws.
     */
    @Nullable
    private Boolean roomChainAttened;

    @Nullable
    private TVRoom previousRoom;

    @Nullable
    private TVRoom nextRoom;

    @Nullable
    private TVRoom currentRoom;

    @Nullable
    private String tvDesc;

    @Nullable
    public final Boolean getRoomChainAttened() {
        return this.roomChainAttened;
    }

    @Nullable
    public final TVRoom getPreviousRoom() {
        return this.previousRoom;
    }

    @Nullable
    public final TVRoom getNextRoom() {
        return this.nextRoom;
    }

    @Nullable
    public final TVRoom getCurrentRoom() {
        return this.currentRoom;
    }

    @Nullable
    public final String getTvDesc() {
        return this.tvDesc;
    }
}
