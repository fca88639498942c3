/*
 * Describes one word card: id, type and version, the word and sentence text in plain and rich
 * form, several image, audio and video links, highlight ranges, spelling words, a letter flag and
 * a game keypoint key. Fields are plain storage read through accessors; nothing is derived,
 * checked or defaulted beyond Java's zero, false and null. Several fields have a getter but no
 * setter in this class, so they cannot be changed through it. NORMAL_WORD and SENTENCE are int
 * constants held alongside an empty Companion.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Wordcard extends BaseData {

    private int id;

    /**
     * No setter exists for type in this class; it starts at 0.
     */
    private int type;

    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    /**
     * sentenceText, sentenceImageUrl, imageUrlWriting and imageUrlScene have getters only; each
     * starts null and no method here assigns it.
     */
    @Nullable
    private String sentenceText;

    @Nullable
    private String sentenceImageUrl;

    @Nullable
    private String imageUrlWriting;

    @Nullable
    private String imageUrlScene;

    /**
     * audioUrl, syllableAudioUrl, comboAudioUrl, spellingAudioUrl and sentenceAudioUrl are
     * independent fields; none falls back to another when null.
     */
    @Nullable
    private String audioUrl;

    @Nullable
    private String syllableAudioUrl;

    @Nullable
    private String comboAudioUrl;

    @Nullable
    private String commonPartHighlightImageUrl;

    /**
     * Getter only, like sentenceText; the returned list is the stored object itself, not a copy.
     */
    @Nullable
    private List<Range> highlightRanges;

    @Nullable
    private String chineseCharacterWithSyllableImageUrl;

    @Nullable
    private String commonSyllableHighlightImageUrl;

    /**
     * Stored and returned as the same list object, so changes a caller makes through either
     * accessor are seen here.
     */
    @Nullable
    private List<SpellingWord> spellingWords;

    @Nullable
    private String spellingAudioUrl;

    @Nullable
    private String sentenceAudioUrl;

    /**
     * Its getter is named getLetter rather than isLetter, so callers must use that name.
     */
    private boolean letter;

    @Nullable
    private String videoUrl;

    /**
     * Getter only; starts at 0 and no method here sets it.
     */
    private int gameFileKeypointKey;

    /**
     * Kept apart from sentenceText; setting one does not update the other.
     */
    @Nullable
    private RichText richSentenceText;

    /**
     * Plain int with a getter and setter; nothing here compares or increments it.
     */
    private int version;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getType() {
        return type;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getSentenceText() {
        return sentenceText;
    }

    @Nullable
    public final String getSentenceImageUrl() {
        return sentenceImageUrl;
    }

    @Nullable
    public final String getImageUrlWriting() {
        return imageUrlWriting;
    }

    @Nullable
    public final String getImageUrlScene() {
        return imageUrlScene;
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getSyllableAudioUrl() {
        return syllableAudioUrl;
    }

    public final void setSyllableAudioUrl(@Nullable String syllableAudioUrl) {
        this.syllableAudioUrl = syllableAudioUrl;
    }

    @Nullable
    public final String getComboAudioUrl() {
        return comboAudioUrl;
    }

    public final void setComboAudioUrl(@Nullable String comboAudioUrl) {
        this.comboAudioUrl = comboAudioUrl;
    }

    @Nullable
    public final String getCommonPartHighlightImageUrl() {
        return commonPartHighlightImageUrl;
    }

    public final void setCommonPartHighlightImageUrl(@Nullable String commonPartHighlightImageUrl) {
        this.commonPartHighlightImageUrl = commonPartHighlightImageUrl;
    }

    @Nullable
    public final String getChineseCharacterWithSyllableImageUrl() {
        return chineseCharacterWithSyllableImageUrl;
    }

    public final void setChineseCharacterWithSyllableImageUrl(@Nullable String chineseCharacterWithSyllableImageUrl) {
        this.chineseCharacterWithSyllableImageUrl = chineseCharacterWithSyllableImageUrl;
    }

    @Nullable
    public final String getCommonSyllableHighlightImageUrl() {
        return commonSyllableHighlightImageUrl;
    }

    public final void setCommonSyllableHighlightImageUrl(@Nullable String commonSyllableHighlightImageUrl) {
        this.commonSyllableHighlightImageUrl = commonSyllableHighlightImageUrl;
    }

    @Nullable
    public final List<SpellingWord> getSpellingWords() {
        return spellingWords;
    }

    public final void setSpellingWords(@Nullable List<SpellingWord> spellingWords) {
        this.spellingWords = spellingWords;
    }

    @Nullable
    public final String getSpellingAudioUrl() {
        return spellingAudioUrl;
    }

    public final void setSpellingAudioUrl(@Nullable String spellingAudioUrl) {
        this.spellingAudioUrl = spellingAudioUrl;
    }

    @Nullable
    public final String getSentenceAudioUrl() {
        return sentenceAudioUrl;
    }

    public final void setSentenceAudioUrl(@Nullable String sentenceAudioUrl) {
        this.sentenceAudioUrl = sentenceAudioUrl;
    }

    public final boolean getLetter() {
        return letter;
    }

    public final void setLetter(boolean letter) {
        this.letter = letter;
    }

    @Nullable
    public final String getVideoUrl() {
        return videoUrl;
    }

    @Nullable
    public final List<Range> getHighlightRanges() {
        return this.highlightRanges;
    }

    public final int getGameFileKeypointKey() {
        return gameFileKeypointKey;
    }

    @Nullable
    public final RichText getRichSentenceText() {
        return richSentenceText;
    }

    public final void setRichSentenceText(@Nullable RichText richText) {
        this.richSentenceText = richText;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Has no members; the one static instance is built with a null marker argument, which the
     * constructor ignores.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Int values of the same kind that getType returns; nothing here limits type to these two.
     */
    public static final int NORMAL_WORD = 1;
    public static final int SENTENCE = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);

}
