/*
 * Mutable story question content: a nullable audio URL, a list of question nodes and text. Each
 * has a plain getter and setter that stores the value unchecked, so passing null clears a field.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnStoryHillQuestionContent extends QuestionContent {

    @Nullable
    private String audioUrl;

    /**
     * Stored by reference; the getter returns the list object that was set.
     */
    @Nullable
    private List<QuestionNode> nodes;

    @Nullable
    private String text;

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
