/*
 * Teacher data; changeSizeInAvatarUrl passes avatarUrl to appendUrlParams with an image resize
 * parameter and stores the result back.
 */
package com.vallenix.zebra.live.common.data;

import com.vallenix.zebra.live.util.UriUtilsKt;

public class Teacher extends BaseData {
    public long avatarSize;
    public String avatarUrl;
    public String name;
    public int id;
    public IdName subject;
    public String desc;

    /**
     * Overwrites the field, so a second call works on the already rewritten URL.
     */
    public void changeSizeInAvatarUrl() {
        avatarUrl = UriUtilsKt.appendUrlParams(avatarUrl, "x-oss-process", "image/resize,w_360");
    }

    public int getId() {
        return id;
    }
}
