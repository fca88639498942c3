/*
 * Holds a normal and a dark image URL; both getters resolve through BizCommonConfigManager's
 * getResizedImageUrl, while the setters store the raw values.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;
import com.zebra.android.biz.bizCommon.BizCommonConfigManager;

import org.jetbrains.annotations.Nullable;

public final class ImagePair extends BaseData {
    @Nullable
    private String darkImageUrl;
    @Nullable
    private String imageUrl;

    @Nullable
    public final String getDarkImageUrl() {
        // A null stored URL returns null before the config manager is consulted; imageUrl below
        // follows the same pattern, so either getter's result can differ from what its setter
        // stored.
        String darkImageUrl = this.darkImageUrl;
        if (darkImageUrl == null) {
            return null;
        }
        return BizCommonConfigManager.getConfig().getResizedImageUrl(darkImageUrl);
    }

    @Nullable
    public final String getImageUrl() {
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            return null;
        }
        return BizCommonConfigManager.getConfig().getResizedImageUrl(imageUrl);
    }

    public final void setDarkImageUrl(@Nullable String darkImageUrl) {
        this.darkImageUrl = darkImageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
