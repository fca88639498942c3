/*
 * Mutable record of one instrument, with ids, media URLs, text, and playback values such as bank,
 * preset and MIDI numbers, key shift, volume and a sound library name. Every field is a nullable
 * boxed value with a plain getter and setter, and nothing is validated.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class InstrumentVO extends BaseData {
    @Nullable
    private String accompanyAudioUrl;
    @Nullable
    private String audioUrl;
    @Nullable
    private Long bank;
    @Nullable
    private Long defaultKeyShift;
    @Nullable
    private Float defaultVolume;
    @Nullable
    private String imageUrl;
    /**
     * instrumentId and instrumentVocalizationType are Integer while the other ids are Long, so
     * passing one where the other is expected needs a conversion.
     */
    @Nullable
    private Integer instrumentId;
    @Nullable
    private Integer instrumentVocalizationType;
    @Nullable
    private Long knowledgeId;
    @Nullable
    private Long midiNumber;
    @Nullable
    private Long presetNumber;
    @Nullable
    private String soundLibrary;
    @Nullable
    private String text;

    /**
     * Only instrumentVocalizationType starts non-null, at 0, and every other field stays null
     * until its setter runs.
     */
    public InstrumentVO() {
        this.instrumentVocalizationType = 0;
    }

    @Nullable
    public final String getAccompanyAudioUrl() {
        return this.accompanyAudioUrl;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final Long getBank() {
        return this.bank;
    }

    @Nullable
    public final Long getDefaultKeyShift() {
        return this.defaultKeyShift;
    }

    /**
     * Unboxing this Float straight into a float throws NullPointerException when no volume was
     * set.
     */
    @Nullable
    public final Float getDefaultVolume() {
        return this.defaultVolume;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final Integer getInstrumentId() {
        return this.instrumentId;
    }

    /**
     * Returns 0 on a fresh instance, but null after setInstrumentVocalizationType(null).
     */
    @Nullable
    public final Integer getInstrumentVocalizationType() {
        return this.instrumentVocalizationType;
    }

    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    @Nullable
    public final Long getMidiNumber() {
        return this.midiNumber;
    }

    @Nullable
    public final Long getPresetNumber() {
        return this.presetNumber;
    }

    @Nullable
    public final String getSoundLibrary() {
        return this.soundLibrary;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAccompanyAudioUrl(@Nullable String accompanyAudioUrl) {
        this.accompanyAudioUrl = accompanyAudioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setBank(@Nullable Long bank) {
        this.bank = bank;
    }

    public final void setDefaultKeyShift(@Nullable Long defaultKeyShift) {
        this.defaultKeyShift = defaultKeyShift;
    }

    public final void setDefaultVolume(@Nullable Float defaultVolume) {
        this.defaultVolume = defaultVolume;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setInstrumentId(@Nullable Integer instrumentId) {
        this.instrumentId = instrumentId;
    }

    /**
     * Accepts null, which removes the 0 default set by the constructor.
     */
    public final void setInstrumentVocalizationType(@Nullable Integer instrumentVocalizationType) {
        this.instrumentVocalizationType = instrumentVocalizationType;
    }

    public final void setKnowledgeId(@Nullable Long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public final void setMidiNumber(@Nullable Long midiNumber) {
        this.midiNumber = midiNumber;
    }

    public final void setPresetNumber(@Nullable Long presetNumber) {
        this.presetNumber = presetNumber;
    }

    public final void setSoundLibrary(@Nullable String soundLibrary) {
        this.soundLibrary = soundLibrary;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
