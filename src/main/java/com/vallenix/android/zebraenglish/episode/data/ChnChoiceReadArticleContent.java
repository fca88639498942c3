/*
 * Read-only view of article choice content: answer items, rich paragraph text, a prompt audio URL
 * and text. It has getters only and no setters, so the class itself offers no way to change these
 * nullable fields.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChoiceReadArticleContent extends QuestionContent {

    @Nullable
    private List<QuestionItem> items;

    @Nullable
    private RichText paragraphArticleRichText;

    @Nullable
    private String promptAudioUrl;

    @Nullable
    private String text;

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final RichText getParagraphArticleRichText() {
        return this.paragraphArticleRichText;
    }

    @Nullable
    public final String getPromptAudioUrl() {
        return this.promptAudioUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
