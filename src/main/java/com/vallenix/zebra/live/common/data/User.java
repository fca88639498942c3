/*
 * User data read through Gson; getNameBySubject picks oralName or the name for display.
 */
package com.vallenix.zebra.live.common.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class User extends BaseData {

    /**
     * Gson fills this from the "avatarUrl" key, or from "avatarId" when only that key is present.
     */
    @SerializedName(value = "avatarUrl", alternate = {"avatarId"})
    public String avatarId;
    @SerializedName("avatarWidgetUrl")
    public String avatarWidgetUrl;
    /**
     * Stays -1 when the JSON has no userId.
     */
    @SerializedName("userId")
    public int id = -1;
    @SerializedName("name")
    public String nickname;
    @SerializedName(value = "oralName")
    public String oralName;

    public int getId() {
        return id;
    }

    /**
     * Case 1 falls through to default when oralName is null or empty, so subject 1 with oralName
     * "" returns nickname.
     */
    public String getNameBySubject(int subjectId) {
        switch (subjectId) {
            case 1:
                if (!TextUtils.isEmpty(oralName)) {
                    return oralName;
                }
            default:
                return nickname;
        }
    }

    public String getNickname() {
        return nickname;
    }

}
