/*
 * Holds extra room data: a current room index, nullable current, previous and next TVRoom
 * references, an attended flag, a round count and an optional text. Each field has a getter, and
 * each except oneTimePush has a setter that stores the value unchecked.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.vallenix.android.livecast.data.TVRoom;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LiveMissionExt extends BaseData {

    /**
     * Starts at -1 rather than 0, as does roundsNum; both setters accept any int with no range
     * check against the rooms held here.
     */
    private int curRoomIndex = -1;
    private boolean oneTimePush;
    @Nullable
    private TVRoom currentRoom;
    /**
     * The three room references are set one at a time, so nothing keeps previous, current and next
     * consistent with each other or with curRoomIndex.
     */
    @Nullable
    private TVRoom previousRoom;
    @Nullable
    private TVRoom nextRoom;
    private boolean roomChainAttened;
    private int roundsNum = -1;
    @Nullable
    private String tvDesc;

    public final int getCurRoomIndex() {
        return this.curRoomIndex;
    }

    public final boolean getOneTimePush() {
        return this.oneTimePush;
    }

    @Nullable
    public final TVRoom getCurrentRoom() {
        return this.currentRoom;
    }

    @Nullable
    public final TVRoom getPreviousRoom() {
        return this.previousRoom;
    }

    @Nullable
    public final TVRoom getNextRoom() {
        return this.nextRoom;
    }

    public final boolean getRoomChainAttened() {
        return this.roomChainAttened;
    }

    public final int getRoundsNum() {
        return this.roundsNum;
    }

    @Nullable
    public final String getTvDesc() {
        return this.tvDesc;
    }

    public final void setCurRoomIndex(int curRoomIndex) {
        this.curRoomIndex = curRoomIndex;
    }

    public final void setCurrentRoom(@Nullable TVRoom currentRoom) {
        this.currentRoom = currentRoom;
    }

    public final void setPreviousRoom(@Nullable TVRoom previousRoom) {
        this.previousRoom = previousRoom;
    }

    public final void setNextRoom(@Nullable TVRoom nextRoom) {
        this.nextRoom = nextRoom;
    }

    public final void setRoomChainAttened(boolean roomChainAttened) {
        this.roomChainAttened = roomChainAttened;
    }

    public final void setRoundsNum(int roundsNum) {
        this.roundsNum = roundsNum;
    }

    public final void setTvDesc(@Nullable String tvDesc) {
        this.tvDesc = tvDesc;
    }
}
