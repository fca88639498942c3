/*
 * Holds one live room's state: id, status code and text, start time, subject, business type, image
 * URLs and point settings. isActive reads the status code, and getParentLiveMission turns the room
 * into a new ParentLiveMission for the lesson layer. The constructor puts empty strings in all
 * four @NotNull string fields, so their getters return non-null until data is assigned.
 */
package com.vallenix.android.zebraenglish.parentlive.skyroom;

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

public final class SkyRoom extends BaseData
{
    /**
     * Created once in the static initializer. The Companion class has only a private constructor
     * and no members.
     */
    @NotNull
    public static final Companion Companion;
    private boolean attendClass;
    private boolean showPoint;
    /**
     * Starts at 23 for a room whose business type is never set, and getParentLiveMission passes it
     * on unchanged.
     */
    private int roomBizType = 23;
    private long startTime;
    @NotNull
    private String hdImageUrl;
    @NotNull
    private String teacherImageUrl;
    private int roomId;
    private int point;
    @NotNull
    private String statusDesc;
    private int status;
    @NotNull
    private String imageUrl;
    /**
     * Defaults to 1, and getParentLiveMission copies it into the mission's inherited subject.
     */
    private int subject = 1;

    @NotNull
    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final void setStatusDesc(@NotNull final String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public final int getRoomId() {
        return this.roomId;
    }

    @NotNull
    public final String getTeacherImageUrl() {
        return this.teacherImageUrl;
    }

    public final void setTeacherImageUrl(@NotNull final String teacherImageUrl) {
        this.teacherImageUrl = teacherImageUrl;
    }

    public final void setRoomId(final int roomId) {
        this.roomId = roomId;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final void setSubject(final int subject) {
        this.subject = subject;
    }

    /**
     * True only for status 1 or 2. A new room has status 0, so it is inactive, and so is any other
     * code, such as 4.
     */
    public final boolean isActive() {
        return this.status == 1 || this.status == 2;
    }

    public final boolean getAttendClass() {
        return this.attendClass;
    }

    public final void setAttendClass(final boolean attendClass) {
        this.attendClass = attendClass;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@NotNull final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @NotNull
    public final String getHdImageUrl() {
        return this.hdImageUrl;
    }

    public final void setHdImageUrl(@NotNull final String hdImageUrl) {
        this.hdImageUrl = hdImageUrl;
    }

    public final boolean getShowPoint() {
        return this.showPoint;
    }

    public final void setShowPoint(final boolean showPoint) {
        this.showPoint = showPoint;
    }

    public final int getPoint() {
        return this.point;
    }

    public final void setPoint(final int point) {
        this.point = point;
    }

    public final int getRoomBizType() {
        return this.roomBizType;
    }

    public final void setRoomBizType(final int roomBizType) {
        this.roomBizType = roomBizType;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void getRoomBizType$annotations() {
    }

    public SkyRoom() {
        super();
        this.statusDesc = "";
        this.teacherImageUrl = "";
        this.imageUrl = "";
        this.hdImageUrl = "";
    }

    static {
        Companion = new Companion();
    }

    /**
     * Builds a new mission on each call and shares no state with earlier results. roomId goes into
     * both the inherited id and skyRoomId. Setting liveStatus replaces the mission's default of 4,
     * and showPoint is boxed, so it is never null there. attendClass is not copied, and the
     * mission's roomId and lock flag keep their defaults of 0 and false. For example, roomId 57
     * with status 2 gives id 57, skyRoomId 57 and liveStatus 2.
     */
    @NotNull
    public final ParentLiveMission getParentLiveMission() {
        final ParentLiveMission parentLiveMission = new ParentLiveMission();
        parentLiveMission.setTeacherImageUrl(this.teacherImageUrl);
        parentLiveMission.setImageUrl(this.imageUrl);
        parentLiveMission.setHdImageUrl(this.hdImageUrl);
        parentLiveMission.setLiveStartTime(this.startTime);
        parentLiveMission.setId(this.roomId);
        parentLiveMission.setSkyRoomId(this.roomId);
        parentLiveMission.setLiveStatus(this.status);
        parentLiveMission.setLiveStatusDesc(this.statusDesc);
        parentLiveMission.setSubject(this.subject);
        parentLiveMission.setRoomBizType(this.roomBizType);
        parentLiveMission.setShowPoint(this.showPoint);
        parentLiveMission.setPoint(this.point);
        return parentLiveMission;
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
