/*
 * Extends Mission with live-session data: a single room id with start and end times, nullable
 * lists of start times, end times, room ids, room statuses and shown time labels, and an optional
 * LiveMissionExt. Every field has a plain getter, and most have a setter that stores the value as
 * given with no checks. Equality and hashing are inherited from Mission unchanged.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LiveMission extends Mission {

    private int roomId;
    private long startTime;
    private long endTime;
    private boolean newRoom;
    private boolean multiRoundMode;
    private boolean attended;
    /**
     * The list fields are independent, since no code here checks that startTimes, endTimeList,
     * roomIds and the status lists share sizes or order, so readers must bound each index
     * themselves.
     */
    @Nullable
    private List<Long> startTimes;
    @Nullable
    private List<Long> endTimeList;
    @Nullable
    private List<Integer> roomIds;
    @Nullable
    private List<Integer> roomStatusList;
    @Nullable
    private List<String> showedRoomTimeList;
    /**
     * Boxed so that absence reads as null rather than 0. Neither job id has a setter, and neither
     * does newRoom, so this class never changes them after construction.
     */
    @Nullable
    private Integer lowTransJobId;
    @Nullable
    private Integer hdTransJobId;
    /**
     * Starts as an empty string, so getRoomDesc returns "" rather than null until setRoomDesc
     * runs; that setter accepts null, after which the getter returns null.
     */
    @Nullable
    private String roomDesc = "";
    @Nullable
    private LiveMissionExt liveMissionExt;
    @Nullable
    private List<Integer> attendedRoomStatusList;

    public final int getRoomId() {
        return this.roomId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean getNewRoom() {
        return this.newRoom;
    }

    public final boolean getMultiRoundMode() {
        return this.multiRoundMode;
    }

    public final boolean getAttended() {
        return this.attended;
    }

    @Nullable
    public final List<Long> getStartTimes() {
        return this.startTimes;
    }

    @Nullable
    public final List<Long> getEndTimeList() {
        return this.endTimeList;
    }

    @Nullable
    public final List<Integer> getRoomIds() {
        return this.roomIds;
    }

    @Nullable
    public final List<Integer> getRoomStatusList() {
        return this.roomStatusList;
    }

    @Nullable
    public final List<String> getShowedRoomTimeList() {
        return this.showedRoomTimeList;
    }

    @Nullable
    public final Integer getLowTransJobId() {
        return this.lowTransJobId;
    }

    @Nullable
    public final Integer getHdTransJobId() {
        return this.hdTransJobId;
    }

    @Nullable
    public final String getRoomDesc() {
        return this.roomDesc;
    }

    @Nullable
    public final LiveMissionExt getLiveMissionExt() {
        return this.liveMissionExt;
    }

    @Nullable
    public final List<Integer> getAttendedRoomStatusList() {
        return this.attendedRoomStatusList;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setMultiRoundMode(boolean multiRoundMode) {
        this.multiRoundMode = multiRoundMode;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getStartTimes; the other list setters behave the same way.
     */
    public final void setStartTimes(@Nullable List<Long> startTimes) {
        this.startTimes = startTimes;
    }

    public final void setEndTimeList(@Nullable List<Long> endTimeList) {
        this.endTimeList = endTimeList;
    }

    public final void setRoomIds(@Nullable List<Integer> roomIds) {
        this.roomIds = roomIds;
    }

    public final void setRoomStatusList(@Nullable List<Integer> roomStatusList) {
        this.roomStatusList = roomStatusList;
    }

    public final void setShowedRoomTimeList(@Nullable List<String> showedRoomTimeList) {
        this.showedRoomTimeList = showedRoomTimeList;
    }

    public final void setRoomDesc(@Nullable String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public final void setLiveMissionExt(@Nullable LiveMissionExt liveMissionExt) {
        this.liveMissionExt = liveMissionExt;
    }

    public final void setAttendedRoomStatusList(@Nullable List<Integer> attendedRoomStatusList) {
        this.attendedRoomStatusList = attendedRoomStatusList;
    }

    public final void setAttended(boolean attended) {
        this.attended = attended;
    }
}
