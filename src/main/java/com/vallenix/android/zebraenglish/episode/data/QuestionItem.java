/*
 * Holds one question element's texts, media URLs, correctness flags and highlight ranges, with
 * plain getters and setters over private fields. Its only derived result is getUrlsToDownload,
 * which packs four of the media fields into a new list. Some fields, such as leadingAudioUrl,
 * videoUrl, spellingText, underDots, targets and wordStartTimes, have getters but no setter in
 * this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class QuestionItem extends BaseData {
    @Nullable
    private String text;

    @Nullable
    private String answerText;

    @Nullable
    private String disturbanceText;

    @Nullable
    private String answerAudioUrl;

    @Nullable
    private String targetText;

    @Nullable
    private String targetAudioUrl;

    @Nullable
    private String spellingText;

    /**
     * Unlike the nullable fields, this flag and optionCorrect are primitives, so an unset value
     * reads as false rather than null.
     */
    private boolean correct;

    private boolean optionCorrect;

    /**
     * Boxed, so "no order" (null) is kept apart from an order of 0.
     */
    @Nullable
    private Integer order;

    @Nullable
    private String audioUrl;

    @Nullable
    private String imageUrl;

    @Nullable
    private String localImageFilePath;

    @Nullable
    private String targetImageUrl;

    @Nullable
    private String disturbanceAudioUrl;

    @Nullable
    private String leadingAudioUrl;

    @Nullable
    private String videoUrl;

    /**
     * Primitive flag that defaults to false until setHollowedOut is called.
     */
    private boolean hollowedOut;

    /**
     * Ranges over the item's text. This list and targets have getters but no setters here.
     */
    @Nullable
    private List<Range> underDots;

    @Nullable
    private String questionDimension;

    @Nullable
    private List<String> optionTexts;

    @Nullable
    private List<Range> targets;

    /**
     * Start times, one Long per entry, read through getWordStartTimes. No setter exists in this
     * class.
     */
    @Nullable
    private List<Long> wordStartTimes;

    @Nullable
    private String spellingAudioUrl;

    @Nullable
    public final String getAnswerAudioUrl() {
        return this.answerAudioUrl;
    }

    public final void setAnswerAudioUrl(@Nullable String answerAudioUrl) {
        this.answerAudioUrl = answerAudioUrl;
    }

    @Nullable
    public final String getAnswerText() {
        return this.answerText;
    }

    public final void setAnswerText(@Nullable String answerText) {
        this.answerText = answerText;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final boolean getCorrect() {
        return this.correct;
    }

    public final void setCorrect(boolean correct) {
        this.correct = correct;
    }

    @Nullable
    public final String getDisturbanceAudioUrl() {
        return this.disturbanceAudioUrl;
    }

    public final void setDisturbanceAudioUrl(@Nullable String disturbanceAudioUrl) {
        this.disturbanceAudioUrl = disturbanceAudioUrl;
    }

    @Nullable
    public final String getDisturbanceText() {
        return this.disturbanceText;
    }

    public final void setDisturbanceText(@Nullable String disturbanceText) {
        this.disturbanceText = disturbanceText;
    }

    public final boolean getHollowedOut() {
        return this.hollowedOut;
    }

    public final void setHollowedOut(boolean hollowedOut) {
        this.hollowedOut = hollowedOut;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getLeadingAudioUrl() {
        return this.leadingAudioUrl;
    }

    @Nullable
    public final String getLocalImageFilePath() {
        return this.localImageFilePath;
    }

    public final void setLocalImageFilePath(@Nullable String localImageFilePath) {
        this.localImageFilePath = localImageFilePath;
    }

    public final boolean getOptionCorrect() {
        return this.optionCorrect;
    }

    public final void setOptionCorrect(boolean optionCorrect) {
        this.optionCorrect = optionCorrect;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    @Nullable
    public final Integer getOrder() {
        return this.order;
    }

    public final void setOrder(@Nullable Integer order) {
        this.order = order;
    }

    @Nullable
    public final String getQuestionDimension() {
        return this.questionDimension;
    }

    @Nullable
    public final String getSpellingAudioUrl() {
        return this.spellingAudioUrl;
    }

    @Nullable
    public final String getSpellingText() {
        return this.spellingText;
    }

    @Nullable
    public final String getTargetAudioUrl() {
        return this.targetAudioUrl;
    }

    public final void setTargetAudioUrl(@Nullable String targetAudioUrl) {
        this.targetAudioUrl = targetAudioUrl;
    }

    @Nullable
    public final String getTargetImageUrl() {
        return this.targetImageUrl;
    }

    public final void setTargetImageUrl(@Nullable String targetImageUrl) {
        this.targetImageUrl = targetImageUrl;
    }

    @Nullable
    public final String getTargetText() {
        return this.targetText;
    }

    public final void setTargetText(@Nullable String targetText) {
        this.targetText = targetText;
    }

    @Nullable
    public final List<Range> getTargets() {
        return this.targets;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final List<Range> getUnderDots() {
        return this.underDots;
    }

    /**
     * Not an override of QuestionContent, since this class extends BaseData, so
     * Quiz.getUrlsToDownload does not reach it.
     */
    @NotNull
    public final List<String> getUrlsToDownload() {
        // Builds a fresh list on each call, in the fixed order imageUrl, audioUrl,
        // leadingAudioUrl, spellingAudioUrl, with no null check before the fields are passed in.
        // answerAudioUrl, targetAudioUrl, disturbanceAudioUrl, targetImageUrl and videoUrl are
        // left out, so callers that use this list to fetch media will not get those files.
        // Example: with only imageUrl and audioUrl set, the array passed in is [imageUrl,
        // audioUrl, null, null].
        return CollectionUtils3.arrayListOf(new String[]{this.imageUrl, this.audioUrl, this.leadingAudioUrl, this.spellingAudioUrl});
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final List<Long> getWordStartTimes() {
        return this.wordStartTimes;
    }
}
