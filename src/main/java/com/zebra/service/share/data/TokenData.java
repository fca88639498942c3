/*
 * Payload of DouyinAuth that carries token, open id, share id, expiry and error fields. Every
 * field is a nullable reference type, so a value absent from a reply stays null instead of
 * becoming 0 or empty, and callers must check each getter before use.
 */
package com.zebra.service.share.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class TokenData extends BaseData {
    @Nullable
    private String access_token;
    @Nullable
    private String description;
    /**
     * Integer rather than int, so an absent code reads as null. Unboxing it without a null check
     * throws NullPointerException.
     */
    @Nullable
    private Integer error_code;
    /**
     * Boxed for the same reason as error_code: an absent value must not be read as 0.
     */
    @Nullable
    private Integer expires_in;
    @Nullable
    private String open_id;
    /**
     * Filled only when a reply carries a share id.
     */
    @Nullable
    private String share_id;

    @Nullable
    public final String getAccess_token() {
        return this.access_token;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final Integer getError_code() {
        return this.error_code;
    }

    @Nullable
    public final Integer getExpires_in() {
        return this.expires_in;
    }

    @Nullable
    public final String getOpen_id() {
        return this.open_id;
    }

    @Nullable
    public final String getShare_id() {
        return this.share_id;
    }

    public final void setAccess_token(@Nullable String accessToken) {
        this.access_token = accessToken;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setError_code(@Nullable Integer errorCode) {
        this.error_code = errorCode;
    }

    public final void setExpires_in(@Nullable Integer expiresIn) {
        this.expires_in = expiresIn;
    }

    public final void setOpen_id(@Nullable String openId) {
        this.open_id = openId;
    }

    public final void setShare_id(@Nullable String shareId) {
        this.share_id = shareId;
    }
}
