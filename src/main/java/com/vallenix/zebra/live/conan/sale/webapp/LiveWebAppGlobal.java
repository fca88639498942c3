/*
 * Process-wide holder for the sale room's webapp wrapper, plus a helper that adds a channelType
 * query parameter to a webapp url. The wrapper is a static field, so every getLiveWebAppWrapper
 * call sees the last value set until it is replaced or cleared with null.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  提供一些直播webapp的全局配置和定义
 */
public final class LiveWebAppGlobal {

    @NotNull
    public final static LiveWebAppGlobal INSTANCE = new LiveWebAppGlobal();

    @NotNull
    private final static String KEY_WEB_APP_URL_CHANNEL_TYPE = "channelType";
    @Nullable
    private static ILiveWebAppWrapper liveWebAppWrapper;

    private LiveWebAppGlobal() {
    }

    @NotNull
    public final String buildNewSellWebAppUrlWithChannelType(
            @NotNull String originUrl,
            @NotNull String channelType) {
        //拼接channelType能力
        try {
            // Uri.Builder appends the parameter without removing an existing channelType and
            // encodes the value, so "a?x=1" with "live" becomes "a?x=1&channelType=live".
            return Uri.parse(originUrl).buildUpon()
                    .appendQueryParameter("channelType", channelType)
                    .build()
                    .toString();
        } catch (Throwable e) {
            // Falls back to the original url when it cannot be rebuilt
            return originUrl;
        }
    }

    @Nullable
    public final ILiveWebAppWrapper getLiveWebAppWrapper() {
        return liveWebAppWrapper;
    }

    public final void setLiveWebAppWrapper(@Nullable ILiveWebAppWrapper wrapper) {
        LiveWebAppGlobal.liveWebAppWrapper = wrapper;
    }

}
