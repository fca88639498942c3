/*
 * Plain mutable holder for a book record: an id, name, description, cover image and audio URLs, a
 * few integer attributes and an ordered list of PageContent pages, each of which holds
 * BridgeBookSentence entries. Every field has a matching getter and setter that read or overwrite
 * it directly, with no validation, copying or required order between calls.
 */
package com.vallenix.android.zebraenglish.bridgebook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BridgeBook extends BaseData {
    @Nullable
    private String coverAudioUrl;
    @Nullable
    private String coverImageUrl;
    @Nullable
    private String desc;
    /**
     * Numeric fields default to 0 and reference fields to null until a setter runs, so an unset
     * book reads as id 0 with no pages.
     */
    private int edition;
    private long id;
    @Nullable
    private String name;
    /**
     * getPageContents returns the same list object that setPageContents stored, so changes made
     * through either reference are seen by both.
     */
    @Nullable
    private List<PageContent> pageContents;
    private int stageId;
    private int subject;
    private int wordCount;

    @Nullable
    public final String getCoverAudioUrl() {
        return coverAudioUrl;
    }

    @Nullable
    public final String getCoverImageUrl() {
        return coverImageUrl;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    public final int getEdition() {
        return edition;
    }

    public final long getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final List<PageContent> getPageContents() {
        return pageContents;
    }

    public final int getStageId() {
        return stageId;
    }

    public final int getSubject() {
        return subject;
    }

    public final int getWordCount() {
        return wordCount;
    }

    public final void setCoverAudioUrl(@Nullable String value) {
        coverAudioUrl = value;
    }

    public final void setCoverImageUrl(@Nullable String value) {
        coverImageUrl = value;
    }

    public final void setDesc(@Nullable String value) {
        desc = value;
    }

    public final void setEdition(int value) {
        edition = value;
    }

    public final void setId(long value) {
        id = value;
    }

    public final void setName(@Nullable String value) {
        name = value;
    }

    public final void setPageContents(@Nullable List<PageContent> value) {
        pageContents = value;
    }

    public final void setStageId(int value) {
        stageId = value;
    }

    public final void setSubject(int value) {
        subject = value;
    }

    public final void setWordCount(int value) {
        wordCount = value;
    }
}
