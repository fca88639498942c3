/*
 * Mutable paragraph-completion content holding article text and a rich-text version, audio,
 * correct-answer and prompt audio URLs, answer items, question nodes, target ranges, time nodes
 * and text. All fields are nullable and start null. Every field has a setter except
 * paragraphArticleRichText, which only has a getter here.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnCompleteParagraphContent extends QuestionContent {

    /**
     * Separate from paragraphArticleRichText; nothing converts one into the other, so they can
     * differ.
     */
    @Nullable
    private String articleText;

    @Nullable
    private String audioUrl;

    @Nullable
    private String correctAudioUrl;

    /**
     * The items, nodes and timeNodes lists are stored by reference, so changes to a list after it
     * is set show through the getters.
     */
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    private List<QuestionNode> nodes;

    @Nullable
    private RichText paragraphArticleRichText;

    /**
     * A third audio URL beside audioUrl and correctAudioUrl; the three are set separately.
     */
    @Nullable
    private String promptAudioUrl;

    /**
     * Wildcard-typed so a list of any Range subtype can be stored; getTargets returns that same
     * list cast to List<Range>, not a copy.
     */
    @Nullable
    private List<? extends Range> targets;

    @Nullable
    private String text;

    /**
     * Set and read independently of nodes; no code here matches time nodes to question nodes.
     */
    @Nullable
    private List<TimeNode> timeNodes;

    @Nullable
    public final String getArticleText() {
        return this.articleText;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final List<QuestionNode> getNodes() {
        return this.nodes;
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
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final List<TimeNode> getTimeNodes() {
        return this.timeNodes;
    }

    public final void setArticleText(@Nullable String articleText) {
        this.articleText = articleText;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    public final void setNodes(@Nullable List<QuestionNode> nodes) {
        this.nodes = nodes;
    }

    public final void setPromptAudioUrl(@Nullable String promptAudioUrl) {
        this.promptAudioUrl = promptAudioUrl;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setTimeNodes(@Nullable List<TimeNode> timeNodes) {
        this.timeNodes = timeNodes;
    }
}
