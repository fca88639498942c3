/*
 * Mutable option holder pairing nullable option text with a nullable audio URL. Both start null
 * and are set separately, so either may be present without the other.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ChnStoryOptionWrapper extends BaseData {

    @Nullable
    private String optionText;

    @Nullable
    private String optionsAudioUrl;

    @Nullable
    public final String getOptionText() {
        return this.optionText;
    }

    @Nullable
    public final String getOptionsAudioUrl() {
        return this.optionsAudioUrl;
    }

    public final void setOptionText(@Nullable String optionText) {
        this.optionText = optionText;
    }

    public final void setOptionsAudioUrl(@Nullable String optionsAudioUrl) {
        this.optionsAudioUrl = optionsAudioUrl;
    }
}
