/*
 * Base data for an item carrying an optional audio URL, image URL and text; subclasses inherit it
 * unchanged, and only the image getter transforms what was stored.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;
import com.zebra.android.service.servCommon.ServCommonConfigManager;

import org.jetbrains.annotations.Nullable;

public class BaseItem extends BaseData {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        // Copying to a local first lets a null URL return null without touching the config
        // manager; a non-null one goes through getResizedImageUrl, so the getter's result can
        // differ from what setImageUrl stored.
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            return null;
        }
        return ServCommonConfigManager.getConfig().getResizedImageUrl(imageUrl);
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
