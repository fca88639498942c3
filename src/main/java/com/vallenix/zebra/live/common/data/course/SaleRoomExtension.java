/*
 * Sale room settings in private fields behind final getters and setters: white-user flag, nullable
 * config link, live type and transJobId.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SaleRoomExtension extends BaseData {
    /**
     * Starts true, so a new object counts as a white user until set otherwise; the other fields
     * start at null or 0.
     */
    private boolean isWhiteUser = true;

    @Nullable
    private String configUrl;

    private int liveType;

    private long transJobId;

    public final boolean isWhiteUser() {
        return this.isWhiteUser;
    }

    public final void setWhiteUser(boolean isWhiteUser) {
        this.isWhiteUser = isWhiteUser;
    }

    @Nullable
    public final String getConfigUrl() {
        return this.configUrl;
    }

    public final void setConfigUrl(@Nullable String configUrl) {
        this.configUrl = configUrl;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public final long getTransJobId() {
        return this.transJobId;
    }

    public final void setTransJobId(long transJobId) {
        this.transJobId = transJobId;
    }

}
