/*
 * Describes one dialog material: identity and grouping numbers (id, stageId, subject, edition),
 * display text and cover image and audio URLs, a word count, and the ordered pages of content.
 * Each page is a DialogPageContent, which in turn holds DialogMaterialSentence entries, so the
 * dialog's text is reached by walking pageContents and then each page's sentences. getContext is
 * the HeaderSet override and, with setContext, forms the only accessor pair not declared final.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.HeaderSet;

public final class DialogMaterial extends BaseData implements HeaderSet {

    @Nullable
    private String context;

    @Nullable
    private String coverAudioUrl;

    @Nullable
    private String coverImageUrl;

    @Nullable
    private String desc;

    private int edition;

    /**
     * Held as a long, while the numeric grouping fields below are ints; it is 0 until set.
     */
    private long id;

    @Nullable
    private String name;

    /**
     * Null until setPageContents runs, so code walking the pages must handle both a null and an
     * empty list.
     */
    @Nullable
    private List<DialogPageContent> pageContents;

    private int stageId;

    private int subject;

    /**
     * A stored number set from outside; it is not computed from pageContents.
     */
    private int wordCount;

    @Nullable
    @Override
    public String getContext() {
        return this.context;
    }

    @Nullable
    public final String getCoverAudioUrl() {
        return this.coverAudioUrl;
    }

    @Nullable
    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    public final int getEdition() {
        return this.edition;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<DialogPageContent> getPageContents() {
        return this.pageContents;
    }

    public final int getStageId() {
        return this.stageId;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final int getWordCount() {
        return this.wordCount;
    }

    /**
     * The parameter is named contextData, but it writes the same context field that getContext
     * returns.
     */
    public void setContext(@Nullable final String contextData) {
        this.context = contextData;
    }

    public final void setCoverAudioUrl(@Nullable final String coverAudioUrl) {
        this.coverAudioUrl = coverAudioUrl;
    }

    public final void setCoverImageUrl(@Nullable final String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public final void setDesc(@Nullable final String desc) {
        this.desc = desc;
    }

    public final void setEdition(final int edition) {
        this.edition = edition;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final void setName(@Nullable final String name) {
        this.name = name;
    }

    public final void setPageContents(@Nullable final List<DialogPageContent> pageContents) {
        this.pageContents = pageContents;
    }

    public final void setStageId(final int stageId) {
        this.stageId = stageId;
    }

    public final void setSubject(final int subject) {
        this.subject = subject;
    }

    public final void setWordCount(final int wordCount) {
        this.wordCount = wordCount;
    }
}
