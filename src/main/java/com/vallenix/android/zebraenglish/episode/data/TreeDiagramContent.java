/*
 * Describes a question built on a three-level tree. The outer content carries a prompt text, an
 * audio URL and the tree. The nested TreeDiagram holds one top label, left and right second-level
 * labels, left and right third-level item lists, a combined option list and one extra item. Every
 * field is nullable and is only stored and returned. This class does not override
 * getUrlsToDownload, so the audio URL is reported only if the inherited version does.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TreeDiagramContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String text;
    @Nullable
    private TreeDiagram treeDiagram;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final TreeDiagram getTreeDiagram() {
        return this.treeDiagram;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Replaces the whole tree; passing null clears it.
     */
    public final void setTreeDiagram(@Nullable TreeDiagram tree) {
        this.treeDiagram = tree;
    }

    /**
     * Extends com.vallenix.tutor.common.model.BaseData, imported above, not the
     * com.zensazo.android.common.data.BaseData that SpeakingReport and the other data classes in
     * this package extend.
     */
    public final static class TreeDiagram extends BaseData {
        /**
         * Stored exactly as given; nothing in this class shuffles it or checks that it holds the
         * third-level items and the disturbance item.
         */
        @Nullable
        private List<QuestionItem> allOptionsByRandom;
        /**
         * A single item, kept apart from both third-level lists.
         */
        @Nullable
        private QuestionItem disturbanceContent;
        @Nullable
        private String firstLevelLabelText;
        @Nullable
        private String secondLevelLeftLabelText;
        @Nullable
        private String secondLevelRightLabelText;
        /**
         * The left and right lists are independent; nothing keeps them the same size or free of
         * shared items.
         */
        @Nullable
        private List<QuestionItem> thirdLevelLeftLabelContents;
        @Nullable
        private List<QuestionItem> thirdLevelRightLabelContents;

        @Nullable
        public final List<QuestionItem> getAllOptionsByRandom() {
            return this.allOptionsByRandom;
        }

        @Nullable
        public final QuestionItem getDisturbanceContent() {
            return this.disturbanceContent;
        }

        @Nullable
        public final String getFirstLevelLabelText() {
            return this.firstLevelLabelText;
        }

        @Nullable
        public final String getSecondLevelLeftLabelText() {
            return this.secondLevelLeftLabelText;
        }

        @Nullable
        public final String getSecondLevelRightLabelText() {
            return this.secondLevelRightLabelText;
        }

        @Nullable
        public final List<QuestionItem> getThirdLevelLeftLabelContents() {
            return this.thirdLevelLeftLabelContents;
        }

        @Nullable
        public final List<QuestionItem> getThirdLevelRightLabelContents() {
            return this.thirdLevelRightLabelContents;
        }

        public final void setAllOptionsByRandom(@Nullable List<QuestionItem> allOptionsByRandom) {
            this.allOptionsByRandom = allOptionsByRandom;
        }

        public final void setDisturbanceContent(@Nullable QuestionItem questionItem) {
            this.disturbanceContent = questionItem;
        }

        public final void setFirstLevelLabelText(@Nullable String firstLevelLabelText) {
            this.firstLevelLabelText = firstLevelLabelText;
        }

        public final void setSecondLevelLeftLabelText(@Nullable String secondLevelLeftLabelText) {
            this.secondLevelLeftLabelText = secondLevelLeftLabelText;
        }

        public final void setSecondLevelRightLabelText(@Nullable String secondLevelRightLabelText) {
            this.secondLevelRightLabelText = secondLevelRightLabelText;
        }

        public final void setThirdLevelLeftLabelContents(@Nullable List<QuestionItem> thirdLevelLeftLabelContents) {
            this.thirdLevelLeftLabelContents = thirdLevelLeftLabelContents;
        }

        public final void setThirdLevelRightLabelContents(@Nullable List<QuestionItem> thirdLevelRightLabelContents) {
            this.thirdLevelRightLabelContents = thirdLevelRightLabelContents;
        }
    }
}
