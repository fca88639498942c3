/*
 * Carries one live-class mission on top of the lesson Mission type. It adds room ids, a business
 * type, a start time, a status with its text, teacher and HD image URLs, a lock flag and a point
 * display. SkyRoom.getParentLiveMission builds one of these and fills it through the setters.
 * Every accessor reads or writes its field directly, with no checks.
 */
package com.vallenix.android.zebraenglish.parentlive;

import com.vallenix.android.zebraenglish.lesson.data.Mission;

import org.jetbrains.annotations.Nullable;

public class ParentLiveMission extends Mission {
    private int skyRoomId;
    private int roomBizType;
    private boolean isLockedMission;
    private long liveStartTime;
    private int point;
    @Nullable
    private String teacherImageUrl;
    @Nullable
    private String liveStatusDesc;
    @Nullable
    private String hdImageUrl;
    @Nullable
    private Integer roomId = 0;
    @Nullable
    private Integer liveStatus = 4;
    @Nullable
    private Boolean showPoint = false;

    @Nullable
    public final Integer getRoomId() {
        return roomId;
    }

    public final void setRoomId(@Nullable Integer roomId) {
        this.roomId = roomId;
    }

    public final int getSkyRoomId() {
        return this.skyRoomId;
    }

    public final void setSkyRoomId(int skyRoomId) {
        this.skyRoomId = skyRoomId;
    }

    public final int getRoomBizType() {
        return this.roomBizType;
    }

    public final void setRoomBizType(int roomBizType) {
        this.roomBizType = roomBizType;
    }

    @Nullable
    public final String getTeacherImageUrl() {
        return this.teacherImageUrl;
    }

    public final void setTeacherImageUrl(@Nullable String teacherImageUrl) {
        this.teacherImageUrl = teacherImageUrl;
    }

    public final long getLiveStartTime() {
        return this.liveStartTime;
    }

    public final void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    @Nullable
    public final Integer getLiveStatus() {
        return this.liveStatus;
    }

    public final void setLiveStatus(@Nullable Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    @Nullable
    public final String getLiveStatusDesc() {
        return this.liveStatusDesc;
    }

    public final void setLiveStatusDesc(@Nullable String liveStatusDesc) {
        this.liveStatusDesc = liveStatusDesc;
    }

    @Nullable
    public final String getHdImageUrl() {
        return this.hdImageUrl;
    }

    public final void setHdImageUrl(@Nullable String hdImageUrl) {
        this.hdImageUrl = hdImageUrl;
    }

    /**
     * No setter shown in this document calls setLockedMission, so a mission built by SkyRoom stays
     * false.
     */
    public final boolean isLockedMission() {
        return this.isLockedMission;
    }

    public final void setLockedMission(boolean isLockedMission) {
        this.isLockedMission = isLockedMission;
    }

    @Nullable
    public final Boolean getShowPoint() {
        return this.showPoint;
    }

    public final void setShowPoint(@Nullable Boolean showPoint) {
        this.showPoint = showPoint;
    }

    public final int getPoint() {
        return this.point;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

}
