/*
 * Listening question for choosing a Chinese character. It adds an optional image URL and option
 * texts to the inherited audio URL, text and single correct index, and does not override isValid.
 */
package com.vallenix.android.chinese.episode.data.listen;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 听音选汉字
public final class ChineseListenChooseCharacterQuestionContent extends ChineseListenQuestionContent {

    @Nullable
    private String imageUrl;
    @Nullable
    private List<String> optionTexts;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }
}
