/*
 * Leaf diagram question data: optional prompt text and audio URL plus a list of QuestionNode
 * entries, each pairing a name QuestionItem with a description QuestionItem. All references are
 * nullable and stored as given, so a null node list, an empty diagram and a node missing either
 * item can all be represented.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LeafDiagramContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private List<QuestionNode> nodes;
    @Nullable
    private String text;

    /**
     * Pairs two QuestionItem values for one node. Either may be null on its own, and nothing ties
     * a node's name to its description beyond sitting in the same object.
     */
    public static final class QuestionNode extends BaseData {
        @Nullable
        private QuestionItem descItem;
        @Nullable
        private QuestionItem nameItem;

        @Nullable
        public final QuestionItem getDescItem() {
            return this.descItem;
        }

        @Nullable
        public final QuestionItem getNameItem() {
            return this.nameItem;
        }

        public final void setDescItem(@Nullable QuestionItem descItem) {
            this.descItem = descItem;
        }

        public final void setNameItem(@Nullable QuestionItem nameItem) {
            this.nameItem = nameItem;
        }
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<QuestionNode> getNodes() {
        return this.nodes;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setNodes(@Nullable List<QuestionNode> nodes) {
        this.nodes = nodes;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
