/*
 * Holds one like on a moment: the moment id, a user type string, an avatar url and a unique id. It
 * is filled through a no-argument constructor and setters. The three strings start non-null and
 * their setters reject null, so their getters never return null through this class's own methods.
 */
package com.vallenix.android.zebraenglish.momentplay.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ZebraMomentLike extends BaseData {
    private long momentId;
    /**
     * A new instance reports the user type "zebra" and empty avatar and unique id until the
     * setters change them; momentId starts at 0.
     */
    @NotNull
    private String userType = "zebra";
    @NotNull
    private String avatarUrl = "";
    @NotNull
    private String uniqueId = "";

    @NotNull
    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(@NotNull String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    public final long getMomentId() {
        return this.momentId;
    }

    public final void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    @NotNull
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(@NotNull String avatarUrl) {
        Intrinsics.checkNotNullParameter(avatarUrl, "<set-?>");
        this.avatarUrl = avatarUrl;
    }

    @NotNull
    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void setUniqueId(@NotNull String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "<set-?>");
        this.uniqueId = uniqueId;
    }
}
