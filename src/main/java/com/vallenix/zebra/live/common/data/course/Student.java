/*
 * Student profile with age parts, avatar, gender, id, name and course tags; changeSizeInAvatarUrl
 * rewrites avatarUrl the same way Teacher does.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.util.UriUtilsKt;

import java.util.List;

public class Student extends BaseData {
    public int age = 0;
    public int ageYear = 0;
    public int ageMonth = 0;
    public String avatarUrl = null;
    public long avatarSize = 0L;
    public int gender = 0;
    /**
     * The defaults of -1 for id and "" for name stay until a setter or deserialized data replaces
     * them.
     */
    public int id = -1;
    public String name = "";

    public List<CourseTags> courseTags;

    public int getAgeMonth() {
        return ageMonth;
    }

    public int getAgeYear() {
        return ageYear;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }



    /**
     * Overwrites avatarUrl with the result of appendUrlParams and passes the current value along,
     * even when it is still null.
     */
    public void changeSizeInAvatarUrl() {
        avatarUrl = UriUtilsKt.appendUrlParams(avatarUrl, "x-oss-process", "image/resize,w_360");
    }
}
