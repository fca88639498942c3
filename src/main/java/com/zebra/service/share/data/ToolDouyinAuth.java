/*
 * Reply type of the POST login call, holding token, client key, open id, user id and refresh
 * bookkeeping fields. Each field is a nullable boxed or reference type, so anything missing from a
 * reply stays null. Plain getters and setters let a JSON converter or caller fill and read it, and
 * callers must null-check before unboxing.
 */
package com.zebra.service.share.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ToolDouyinAuth extends BaseData {
    @Nullable
    private String accessToken;
    @Nullable
    private String clientKey;
    /**
     * Long rather than long, so a missing expiry stays null; the unit is not fixed by this class.
     */
    @Nullable
    private Long expiresIn;
    /**
     * Nullable Long; comparing or doing arithmetic on it without a null check throws
     * NullPointerException on unboxing.
     */
    @Nullable
    private Long lastRefreshTime;
    @Nullable
    private String openId;
    /**
     * Boxed counter; null means no value was supplied, not zero.
     */
    @Nullable
    private Long refreshTimes;
    /**
     * Integer, unlike the Long fields above, so values beyond the int range cannot be held here.
     */
    @Nullable
    private Integer userId;

    @Nullable
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Nullable
    public final String getClientKey() {
        return this.clientKey;
    }

    @Nullable
    public final Long getExpiresIn() {
        return this.expiresIn;
    }

    @Nullable
    public final Long getLastRefreshTime() {
        return this.lastRefreshTime;
    }

    @Nullable
    public final String getOpenId() {
        return this.openId;
    }

    @Nullable
    public final Long getRefreshTimes() {
        return this.refreshTimes;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setAccessToken(@Nullable String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setClientKey(@Nullable String clientKey) {
        this.clientKey = clientKey;
    }

    public final void setExpiresIn(@Nullable Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setLastRefreshTime(@Nullable Long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public final void setOpenId(@Nullable String openId) {
        this.openId = openId;
    }

    public final void setRefreshTimes(@Nullable Long refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }
}
