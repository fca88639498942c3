/*
 * Holds one user's membership as it was read: user id, status code, expiry time and a text form of
 * that expiry. Each field is a nullable boxed value set once in the constructor, so readers must
 * handle null for every one, and nothing here converts the status code into MemberStatus.
 */
package com.vallenix.android.zebraenglish.account.member;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class MemberInfo extends BaseData {
    @Nullable
    private final Integer userId;
    @Nullable
    private final Integer memberStatus;
    @Nullable
    private final Long expireTime;
    @Nullable
    private final String expireTimeDesc;

    public MemberInfo(@Nullable Integer userId, @Nullable Integer memberStatus, @Nullable Long expireTime, @Nullable String expireTimeDesc) {
        this.userId = userId;
        this.memberStatus = memberStatus;
        this.expireTime = expireTime;
        this.expireTimeDesc = expireTimeDesc;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    @Nullable
    public final Integer getMemberStatus() {
        return this.memberStatus;
    }

    @Nullable
    public final Long getExpireTime() {
        return this.expireTime;
    }

    @Nullable
    public final String getExpireTimeDesc() {
        return this.expireTimeDesc;
    }
}
