/*
 * Adds a nullable list of option image URLs to the listening base. The picture-choice subclasses
 * read it through getOptionImageUrls in their isValid checks.
 */
package com.vallenix.android.chinese.episode.data.listen;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ChineseListenAndChoosePicQuestionContent extends ChineseListenQuestionContent {
    @Nullable
    private List<String> optionImageUrls;

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }
}
