/*
 * Mutable record of three nullable strings for an image resource: an appearance type, an image URL
 * and a confirmation audio URL. No field depends on another, and each stays null until its setter
 * runs. appearanceType is free text, and no set of allowed values is enforced here.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class IPImageResource extends BaseData {
    @Nullable
    private String appearanceType;
    @Nullable
    private String confirmAudioUrl;
    @Nullable
    private String imageUrl;

    @Nullable
    public final String getAppearanceType() {
        return this.appearanceType;
    }

    @Nullable
    public final String getConfirmAudioUrl() {
        return this.confirmAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setAppearanceType(@Nullable String appearanceType) {
        this.appearanceType = appearanceType;
    }

    public final void setConfirmAudioUrl(@Nullable String confirmAudioUrl) {
        this.confirmAudioUrl = confirmAudioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
