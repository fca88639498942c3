/*
 * Holds a petal-diagram question: prompt text, audio and image URLs, and a nested PetalDiagram.
 * The PetalDiagram groups QuestionItem entries into prompt items, option items, a single
 * disturbance item and a list named allOptionsByRandom. Nothing here shuffles or fills that list;
 * every value is stored and returned as set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PetalDiagramContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private PetalDiagram petalDiagram;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final PetalDiagram getPetalDiagram() {
        return this.petalDiagram;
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

    public final void setPetalDiagram(@Nullable PetalDiagram petalDiagram) {
        this.petalDiagram = petalDiagram;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Four independent nullable fields. No member links allOptionsByRandom to optionContents or
     * disturbanceContent, and each setter replaces only its own field.
     */
    public static final class PetalDiagram extends BaseData {
        @Nullable
        private List<QuestionItem> allOptionsByRandom;
        @Nullable
        private QuestionItem disturbanceContent;
        @Nullable
        private List<QuestionItem> optionContents;
        @Nullable
        private List<QuestionItem> promptItemContents;

        /**
         * Returns the stored list reference, so callers share it with this object.
         */
        @Nullable
        public final List<QuestionItem> getAllOptionsByRandom() {
            return this.allOptionsByRandom;
        }

        @Nullable
        public final QuestionItem getDisturbanceContent() {
            return this.disturbanceContent;
        }

        @Nullable
        public final List<QuestionItem> getOptionContents() {
            return this.optionContents;
        }

        @Nullable
        public final List<QuestionItem> getPromptItemContents() {
            return this.promptItemContents;
        }

        public final void setAllOptionsByRandom(@Nullable List<QuestionItem> allOptionsByRandom) {
            this.allOptionsByRandom = allOptionsByRandom;
        }

        /**
         * Takes a single QuestionItem rather than a list, unlike the other three setters.
         */
        public final void setDisturbanceContent(@Nullable QuestionItem questionItem) {
            this.disturbanceContent = questionItem;
        }

        public final void setOptionContents(@Nullable List<QuestionItem> optionContents) {
            this.optionContents = optionContents;
        }

        public final void setPromptItemContents(@Nullable List<QuestionItem> promptItemContents) {
            this.promptItemContents = promptItemContents;
        }

    }
}
