/*
 * A VideoChapter that also carries one nullable EnglishPresentation, which stays null until
 * setEnglishPresentation is called with a value.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

public final class EnglishPresentationChapter extends VideoChapter {

    @Nullable
    private EnglishPresentation englishPresentation;

    @Nullable
    public final EnglishPresentation getEnglishPresentation() {
        return this.englishPresentation;
    }

    public final void setEnglishPresentation(@Nullable EnglishPresentation englishPresentation) {
        this.englishPresentation = englishPresentation;
    }
}
