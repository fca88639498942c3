/*
 * Mutable container for share data: an optional mini-app info object, a QR code image URL, share
 * text and a path. Only path is non-null; it starts as "" and its setter rejects null.
 */
package com.vallenix.zebraenglish.moment.common.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ZebraMomentShareInfo extends BaseData {
    @Nullable
    private TikTokMicroAppInfo tikTokMicroAppInfo;
    @Nullable
    private String appletQRCodeUrl;
    @Nullable
    private String shareText;
    /**
     * Starts as "", so getPath never returns null, even on an object that has just been created.
     */
    @NotNull
    private String path = "";

    @Nullable
    public final String getAppletQRCodeUrl() {
        return this.appletQRCodeUrl;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Nullable
    public final String getShareText() {
        return this.shareText;
    }

    @Nullable
    public final TikTokMicroAppInfo getTikTokMicroAppInfo() {
        return this.tikTokMicroAppInfo;
    }

    public final void setAppletQRCodeUrl(@Nullable String appletQRCodeUrl) {
        this.appletQRCodeUrl = appletQRCodeUrl;
    }

    public final void setPath(@NotNull String path) {
        // Throws if the argument is null, so the non-null contract of path holds after any call to
        // this setter.
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setShareText(@Nullable String shareText) {
        this.shareText = shareText;
    }

    public final void setTikTokMicroAppInfo(@Nullable TikTokMicroAppInfo tikTokMicroAppInfo) {
        this.tikTokMicroAppInfo = tikTokMicroAppInfo;
    }
}
