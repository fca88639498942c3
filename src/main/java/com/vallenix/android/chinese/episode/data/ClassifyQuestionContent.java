/*
 * Models a classification question as an audio URL plus a list of QuestionNode groups, where each
 * node holds a text and its own list of QuestionItem options. QuestionItem here is the nested
 * class declared below, not an imported type, so node items carry the flags and index defined in
 * this file. Every member only reads or assigns one field, and nothing checks the lists or links
 * items to nodes.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ClassifyQuestionContent extends QuestionContent {
    @Nullable
    private List<QuestionNode> nodes;
    @Nullable
    private String audioUrl;

    @Nullable
    public final List<QuestionNode> getNodes() {
        return this.nodes;
    }

    public final void setNodes(@Nullable final List<QuestionNode> nodes) {
        this.nodes = nodes;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public static final class QuestionNode extends BaseData {
        @Nullable
        private String text;
        /**
         * Resolves to ClassifyQuestionContent.QuestionItem, because no other QuestionItem is
         * imported in this file.
         */
        @Nullable
        private List<QuestionItem> items;

        @Nullable
        public final String getText() {
            return this.text;
        }

        public final void setText(@Nullable final String text) {
            this.text = text;
        }

        @Nullable
        public final List<QuestionItem> getItems() {
            return this.items;
        }

        public final void setItems(@Nullable final List<QuestionItem> items) {
            this.items = items;
        }
    }

    public static final class QuestionItem extends BaseData {
        @Nullable
        private String text;
        /**
         * This primitive boolean, and the other primitive fields of QuestionItem, default to false
         * or 0 when never set, unlike the nullable String fields beside them.
         */
        private boolean defaultOption;
        @Nullable
        private String audioUrl;
        private boolean correctInExamMode;
        /**
         * Stored as given. The class never reads it to reorder items, so keeping it consistent
         * with a list position is up to callers.
         */
        private int originIndex;

        @Nullable
        public final String getText() {
            return this.text;
        }

        public final void setText(@Nullable final String text) {
            this.text = text;
        }

        public final boolean getDefaultOption() {
            return this.defaultOption;
        }

        public final void setDefaultOption(final boolean defaultOption) {
            this.defaultOption = defaultOption;
        }

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        public final void setAudioUrl(@Nullable final String audioUrl) {
            this.audioUrl = audioUrl;
        }

        /**
         * Has an empty body, so calling it has no effect.
         */
        public static /* synthetic */ void getCorrectInExamMode$annotations() {
        }

        public final boolean getCorrectInExamMode() {
            return this.correctInExamMode;
        }

        public final void setCorrectInExamMode(final boolean correctInExamMode) {
            this.correctInExamMode = correctInExamMode;
        }

        public final int getOriginIndex() {
            return this.originIndex;
        }

        public final void setOriginIndex(final int originIndex) {
            this.originIndex = originIndex;
        }
    }
}
