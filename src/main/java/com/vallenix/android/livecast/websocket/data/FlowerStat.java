/*
 * Stat subtype for likes, decoded by Stat.Deserializer when type is 5 or held inside RoomStat,
 * with the most recent liking users and the running total.
 */
package com.vallenix.android.livecast.websocket.data;

import com.vallenix.android.zebraenglish.account.data.Profile;

import java.util.List;

/**
 * 学员点赞数据
 */

public class FlowerStat extends Stat {

    /**
     * 最新的点赞的用户信息
     */
    private List<Profile> recentUsers;

    /**
     * 总获赞数
     */
    private int teacherFlowerCount;

    /**
     * Null when the payload leaves the list out, since the field has no initializer.
     */
    public List<Profile> getRecentUsers() {
        return recentUsers;
    }

    public int getTeacherFlowerCount() {
        return teacherFlowerCount;
    }

    public void setRecentUsers(List<Profile> recentUsers) {
        this.recentUsers = recentUsers;
    }

    public void setTeacherFlowerCount(int teacherFlowerCount) {
        this.teacherFlowerCount = teacherFlowerCount;
    }
}
