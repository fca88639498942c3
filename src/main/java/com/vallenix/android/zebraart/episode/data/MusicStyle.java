/*
 * Describes one music style: a nullable knowledge id, label text, tempo, image and audio URLs, two
 * background image URLs, a tip audio URL and a list of accompanying instruments. All fields are
 * final and are set once by the single ten-argument constructor; the getters return them
 * unchanged. Only the instrument list is guaranteed non-null.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MusicStyle extends BaseData {

    /**
     * A boxed Long, so a missing id stays null instead of becoming 0. Callers that unbox it must
     * check for null first.
     */
    @Nullable
    private final Long knowledgeId;

    @Nullable
    private final String text;

    /**
     * A boxed tempo that may be null. Code that does arithmetic with it has to handle the null
     * case.
     */
    @Nullable
    private final Integer bpm;

    @Nullable
    private final String imageUrl;

    @Nullable
    private final String audioUrl;

    @Nullable
    private final String accompanimentAudioUrl;

    @Nullable
    private final String bgImageUrl;

    @Nullable
    private final String bgNarrowImageUrl;

    @Nullable
    private final String enjoyWorkTipAudioUrl;

    /**
     * Guaranteed non-null by the constructor check, but it may be empty.
     */
    @NotNull
    private final List<MusicInstrumentData> accompanyInstruments;

    /**
     * There is no defaulting constructor, so every caller supplies all ten values in this order.
     */
    public MusicStyle(@Nullable Long knowledgeId, @Nullable String text, @Nullable Integer bpm, @Nullable String imageUrl, @Nullable String audioUrl, @Nullable String accompanimentAudioUrl, @Nullable String bgImageUrl, @Nullable String bgNarrowImageUrl, @Nullable String enjoyWorkTipAudioUrl, @NotNull List<MusicInstrumentData> accompanyInstruments) {
        // Rejects a null instrument list before any field is stored.
        Intrinsics.checkNotNullParameter(accompanyInstruments, "accompanyInstruments");
        this.knowledgeId = knowledgeId;
        this.text = text;
        this.bpm = bpm;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.accompanimentAudioUrl = accompanimentAudioUrl;
        this.bgImageUrl = bgImageUrl;
        this.bgNarrowImageUrl = bgNarrowImageUrl;
        this.enjoyWorkTipAudioUrl = enjoyWorkTipAudioUrl;
        this.accompanyInstruments = accompanyInstruments;
    }

    @Nullable
    public final String getAccompanimentAudioUrl() {
        return this.accompanimentAudioUrl;
    }

    @NotNull
    public final List<MusicInstrumentData> getAccompanyInstruments() {
        return this.accompanyInstruments;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getBgImageUrl() {
        return this.bgImageUrl;
    }

    @Nullable
    public final String getBgNarrowImageUrl() {
        return this.bgNarrowImageUrl;
    }

    @Nullable
    public final Integer getBpm() {
        return this.bpm;
    }

    @Nullable
    public final String getEnjoyWorkTipAudioUrl() {
        return this.enjoyWorkTipAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Returns the boxed value as stored, possibly null.
     */
    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
