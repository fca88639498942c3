package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable, unlike the other data classes here. There is no explicit constructor, so fields start
 * null (instrumentVocalizationType starts at 0), and setters may change any of them after
 * construction.
 */
public final class MusicInstrumentData extends BaseData {

    @Nullable
    private String audioUrl;
    @Nullable
    private Integer bank;
    /**
     * Key shift and volume are held as Strings, not numbers. Any numeric use needs parsing, and
     * parsing can fail on null or malformed text.
     */
    @Nullable
    private String defaultKeyShift;
    @Nullable
    private String defaultVolume;
    @Nullable
    private String imageUrl;
    @Nullable
    private Integer instrumentId;
    /**
     * The only field with an initial value: 0 when the field is never set. The setter still
     * accepts null, so readers cannot rely on it being non-null.
     */
    @Nullable
    private Integer instrumentVocalizationType = 0;
    @Nullable
    private Long knowledgeId;
    @Nullable
    private Integer midiNumber;
    @Nullable
    private Integer presetNumber;
    @Nullable
    private String soundLibrary;
    @Nullable
    private String text;
    /**
     * This field has no getter or setter in this class.
     */
    @Nullable
    private String accompanyAudioUrl;

    // Getter for Optional field audioUrl.
    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    // Getter for Optional field bank.
    @Nullable
    public final Integer getBank() {
        return this.bank;
    }

    // Getter for Optional field defaultKeyShift.
    @Nullable
    public final String getDefaultKeyShift() {
        return this.defaultKeyShift;
    }

    // Getter for Optional field defaultVolume.
    @Nullable
    public final String getDefaultVolume() {
        return this.defaultVolume;
    }

    // Getter for Optional field imageUrl.
    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    // Getter for Optional field instrumentId.
    @Nullable
    public final Integer getInstrumentId() {
        return this.instrumentId;
    }

    // Getter for Optional field instrumentVocalizationType.
    @Nullable
    public final Integer getInstrumentVocalizationType() {
        return this.instrumentVocalizationType;
    }

    // Getter for Optional field knowledgeId.
    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    // Getter for Optional field midiNumber.
    @Nullable
    public final Integer getMidiNumber() {
        return this.midiNumber;
    }

    // Getter for Optional field presetNumber.
    @Nullable
    public final Integer getPresetNumber() {
        return this.presetNumber;
    }

    // Getter for Optional field soundLibrary.
    @Nullable
    public final String getSoundLibrary() {
        return this.soundLibrary;
    }

    // Getter for Optional field text.
    @Nullable
    public final String getText() {
        return this.text;
    }

    // Setter for Optional field audioUrl.
    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    // Setter for Optional field bank.
    public final void setBank(@Nullable Integer bank) {
        this.bank = bank;
    }

    // Setter for Optional field defaultKeyShift.
    public final void setDefaultKeyShift(@Nullable String defaultKeyShift) {
        this.defaultKeyShift = defaultKeyShift;
    }

    // Setter for Optional field defaultVolume.
    public final void setDefaultVolume(@Nullable String defaultVolume) {
        this.defaultVolume = defaultVolume;
    }

    // Setter for Optional field imageUrl.
    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // Setter for Optional field instrumentId.
    public final void setInstrumentId(@Nullable Integer instrumentId) {
        this.instrumentId = instrumentId;
    }

    // Setter for Optional field instrumentVocalizationType.
    public final void setInstrumentVocalizationType(@Nullable Integer instrumentVocalizationType) {
        this.instrumentVocalizationType = instrumentVocalizationType;
    }

    // Setter for Optional field knowledgeId.
    public final void setKnowledgeId(@Nullable Long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    // Setter for Optional field midiNumber.
    public final void setMidiNumber(@Nullable Integer midiNumber) {
        this.midiNumber = midiNumber;
    }

    // Setter for Optional field presetNumber.
    public final void setPresetNumber(@Nullable Integer presetNumber) {
        this.presetNumber = presetNumber;
    }

    // Setter for Optional field soundLibrary.
    public final void setSoundLibrary(@Nullable String soundLibrary) {
        this.soundLibrary = soundLibrary;
    }

    // Setter for Optional field text.
    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
