/*
 * Holds account data for a signed-in user: ids, phone, region, time zone, a creation time, flags,
 * and nested sub-user and deregistration info. Every field has a getter. Only the display name and
 * account type have setters, so the other values can't be changed through this class after it is
 * built. The boolean fields are read through is-style getters rather than get-style ones.
 */
package com.zebra.android.common.model;

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.zensazo.android.common.data.BaseData;

public class User extends BaseData {
    private String accountDisplayName;
    private String accountType;
    private CountryRegionData countryRegion;
    /**
     * A long, unlike the int ids, so it holds the getter's full 64-bit range.
     */
    private long createdTime;
    private boolean dtrUser;
    /**
     * The user id is an int here, while the mission service sends userId as a long.
     */
    private int id;
    private String identity;
    private int originUserId;
    private String phone;
    private int primarySubUserId;
    private int projectId;
    private String region;
    private boolean sonSubUser;
    /**
     * Nested object types that are only stored and returned; this class reads nothing inside them.
     */
    private SubDeregisterInfos subDeregisterInfos;
    private SubUserInfos subUserInfos;
    private String timeZone;

    public String getAccountDisplayName() {
        return this.accountDisplayName;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public CountryRegionData getCountryRegion() {
        return this.countryRegion;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public int getId() {
        return this.id;
    }

    public String getIdentity() {
        return this.identity;
    }

    public int getOriginUserId() {
        return this.originUserId;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getPrimarySubUserId() {
        return this.primarySubUserId;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public String getRegion() {
        return this.region;
    }

    public SubDeregisterInfos getSubDeregisterInfos() {
        return this.subDeregisterInfos;
    }

    public SubUserInfos getSubUserInfos() {
        return this.subUserInfos;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    /**
     * Getter for dtrUser, named in the boolean is-style.
     */
    public boolean isDtrUser() {
        return this.dtrUser;
    }

    /**
     * Getter for sonSubUser, named in the boolean is-style.
     */
    public boolean isSonSubUser() {
        return this.sonSubUser;
    }

    public void setAccountDisplayName(String accountDisplayName) {
        this.accountDisplayName = accountDisplayName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
