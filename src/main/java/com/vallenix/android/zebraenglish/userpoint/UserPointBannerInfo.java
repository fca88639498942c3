/*
 * Response body of the expire-banner GET call: a BaseData subclass holding a nullable description
 * and jump link, each with a plain getter and setter and no checks.
 */
package com.vallenix.android.zebraenglish.userpoint;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class UserPointBannerInfo extends BaseData {

    @Nullable
    private String desc;
    @Nullable
    private String jumpLink;

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getJumpLink() {
        return this.jumpLink;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setJumpLink(@Nullable String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
