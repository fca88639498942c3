/*
 * Immutable holder for band knowledge. It keeps an optional id, two texts, four media URLs (one
 * image, three audio) and two lists of InstrumentVO, one main and one accompanying. All fields are
 * final and nullable, and are set once in the constructor and exposed only through getters.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BandAndInstrumentVO extends BaseData {
    @Nullable
    private final Long bandKnowledgeId;
    @Nullable
    private final String bandKnowledgeText;
    @Nullable
    private final String bandKnowledgeEnglishText;
    @Nullable
    private final String bandKnowledgeImageUrl;
    @Nullable
    private final String bandKnowledgeAudioUrl;
    @Nullable
    private final String bandAccompanyAudioUrl;
    @Nullable
    private final String enjoyWorkTipAudioUrl;
    /**
     * Both lists keep the exact reference passed to the constructor, so later changes made through
     * that reference show through the getters.
     */
    @Nullable
    private final List<InstrumentVO> mainInstrumentKnowledge;
    @Nullable
    private final List<InstrumentVO> accompanyInstrumentKnowledge;

    /**
     * Every argument may be null, and nothing is checked or defaulted, so consumers must handle
     * any field being absent.
     */
    public BandAndInstrumentVO(@Nullable Long bandKnowledgeId, @Nullable String bandKnowledgeText, @Nullable String bandKnowledgeEnglishText, @Nullable String bandKnowledgeImageUrl, @Nullable String bandKnowledgeAudioUrl, @Nullable String bandAccompanyAudioUrl, @Nullable String enjoyWorkTipAudioUrl, @Nullable List<InstrumentVO> mainInstrumentKnowledge, @Nullable List<InstrumentVO> accompanyInstrumentKnowledge) {
        super();
        this.bandKnowledgeId = bandKnowledgeId;
        this.bandKnowledgeText = bandKnowledgeText;
        this.bandKnowledgeEnglishText = bandKnowledgeEnglishText;
        this.bandKnowledgeImageUrl = bandKnowledgeImageUrl;
        this.bandKnowledgeAudioUrl = bandKnowledgeAudioUrl;
        this.bandAccompanyAudioUrl = bandAccompanyAudioUrl;
        this.enjoyWorkTipAudioUrl = enjoyWorkTipAudioUrl;
        this.mainInstrumentKnowledge = mainInstrumentKnowledge;
        this.accompanyInstrumentKnowledge = accompanyInstrumentKnowledge;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    @Nullable
    public final List<InstrumentVO> getAccompanyInstrumentKnowledge() {
        return this.accompanyInstrumentKnowledge;
    }

    @Nullable
    public final String getBandAccompanyAudioUrl() {
        return this.bandAccompanyAudioUrl;
    }

    @Nullable
    public final String getBandKnowledgeAudioUrl() {
        return this.bandKnowledgeAudioUrl;
    }

    @Nullable
    public final String getBandKnowledgeEnglishText() {
        return this.bandKnowledgeEnglishText;
    }

    /**
     * A Long, not a long, so a missing id reads as null rather than 0.
     */
    @Nullable
    public final Long getBandKnowledgeId() {
        return this.bandKnowledgeId;
    }

    @Nullable
    public final String getBandKnowledgeImageUrl() {
        return this.bandKnowledgeImageUrl;
    }

    @Nullable
    public final String getBandKnowledgeText() {
        return this.bandKnowledgeText;
    }

    @Nullable
    public final String getEnjoyWorkTipAudioUrl() {
        return this.enjoyWorkTipAudioUrl;
    }

    @Nullable
    public final List<InstrumentVO> getMainInstrumentKnowledge() {
        return this.mainInstrumentKnowledge;
    }
}
