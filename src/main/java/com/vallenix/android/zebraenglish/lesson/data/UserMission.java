/*
 * Holds one user's record of a lesson mission for a date, with ids, a shared flag, a star count,
 * the mission and an extension. Fields are public and also exposed by getters, and only the
 * mission and star count have setters. isLockedUserMissionEqual compares two records and treats
 * them as equal only when both carry equal LockedMission objects.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import androidx.annotation.Nullable;

import com.zensazo.android.common.data.BaseData;

public class UserMission extends BaseData {
    public long id;
    public int userId;
    public int date;
    public int lessonId;
    public boolean shared;
    public int starCount;
    public Mission mission;
    public UserMissionExtension userMissionExt;

    @Nullable
    public String uniqId;


    /**
     * Sets only the date; every other field keeps its default (0, false or null) until assigned.
     */
    public UserMission(int date) {
        this.date = date;
    }

    public int getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public Mission getMission() {
        return mission;
    }

    public int getStarCount() {
        return starCount;
    }

    @Nullable
    public String getUniqId() {
        return uniqId;
    }

    public int getUserId() {
        return userId;
    }

    public UserMissionExtension getUserMissionExtension() {
        return userMissionExt;
    }

    /**
     * Same instance returns true at once. Otherwise obj must be non-null, since it is read
     * directly. lessonId, uniqId and the extension are not compared, and a non-LockedMission
     * mission always gives false.
     */
    public boolean isLockedUserMissionEqual(final UserMission obj) {
        if (this == obj) {
            return true;
        }
        boolean res = id == obj.getId()
                && userId == obj.getUserId()
                && date == obj.getDate()
                && shared == obj.isShared()
                && starCount == obj.getStarCount();
        if (!res) {
            return false;
        }
        return mission instanceof LockedMission
                && obj.getMission() instanceof LockedMission
                && mission.equals(obj.getMission());
    }

    public boolean isShared() {
        return shared;
    }

    public void setMission(Mission mission) {
        this.mission = mission;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
