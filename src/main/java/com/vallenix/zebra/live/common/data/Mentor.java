/*
 * Read-only mentor record with school, account, type, name and avatar id; no code here assigns the
 * fields, so they keep their null defaults unless filled from outside.
 */
package com.vallenix.zebra.live.common.data;

public class Mentor extends BaseData {
    private String school;
    private String weixinAccount;
    private String mentorType;
    private String name;
    private String avatarId;

    public String getAvatarId() {
        return avatarId;
    }

    public String getMentorType() {
        return mentorType;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getWeixinAccount() {
        return weixinAccount;
    }

    public Mentor() {
    }
}
