/*
 * Question data holding text, an image URL, a correct-answer audio URL and a list of QuestionItem
 * entries, all nullable. It has getters only, so this class never changes these values after the
 * object is filled.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChineseChooseAndFillInTheBlankContent extends QuestionContent {
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private String text;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
