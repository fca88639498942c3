/*
 * Holds one letter card as nullable strings, a name, an image URL and two audio URLs, all exposed
 * only through getters; nothing in this class sets them or checks how the two audio URLs relate.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LetterCard extends BaseData {

    @Nullable
    private String name;

    @Nullable
    private String imageUrl;

    @Nullable
    private String firstAudioUrl;

    @Nullable
    private String secondAudioUrl;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getFirstAudioUrl() {
        return this.firstAudioUrl;
    }

    @Nullable
    public final String getSecondAudioUrl() {
        return this.secondAudioUrl;
    }

}
