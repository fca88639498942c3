/*
 * Mission subclass that the Mission Deserializer creates for type 13. It adds read-only details on
 * top of the base mission: classroom, timing, points, status, playback and teacher.
 */
package com.vallenix.android.zebraenglish.lesson.data;

public final class OralClassMission extends Mission {
    /**
     * None of these fields has a setter. They are filled only through deserialization or left at
     * their defaults: 0, false or null.
     */
    private long classroomId;
    private long endTime;
    private int point;
    private boolean showPlayBack;
    private long startTime;
    private int status;
    private String teacherImageUrl;
    private String teacherName;

    public final long getClassroomId() {
        return this.classroomId;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getPoint() {
        return this.point;
    }

    public final boolean getShowPlayBack() {
        return this.showPlayBack;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTeacherImageUrl() {
        return this.teacherImageUrl;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }
}
