/*
 * Holds one task's day, episode, name, image and lock state. It can also link a UserMission and a
 * Mission. isYfdTv decides a flag from these fields.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

public class Task extends BaseData {

    private int date;
    private int dayNum;
    private int episodeId;
    private int id;
    private String imageUrl;
    private String name;
    private boolean unlocked;
    /**
     * isYfdTv reads only userMission. The mission field is never consulted there.
     */
    private UserMission userMission;
    private Mission mission;

    public int getDate() {
        return date;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Mission getMission() {
        return mission;
    }

    public String getName() {
        return name;
    }

    public UserMission getUserMission() {
        return userMission;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public boolean isYfdTv() {
        // If both date and episodeId are non-zero, the result is true without looking further.
        // Otherwise the result depends on the linked user mission having a mission of type 14. For
        // example, date 0 with a null userMission gives false.
        if (date == 0 || episodeId == 0) {
            return userMission != null && userMission.getMission() != null && userMission.getMission().getType() == Mission.TYPE_YFD_TV;
        }
        return true;
    }
}
