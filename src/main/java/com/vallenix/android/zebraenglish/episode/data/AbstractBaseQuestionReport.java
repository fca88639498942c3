/*
 * Abstract, mutable base for question reports that subclasses inherit whole: it declares no
 * abstract methods and every accessor is final. It holds ids and an index, star and speak counts,
 * answer text and path, and media references in both single and list form. Numeric fields start at
 * 0 and object fields at null, except the local audio path list. That list starts as an empty
 * ArrayList and can never be set to null. Nothing links one field to another, so every setter
 * changes only its own value.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractBaseQuestionReport extends BaseData {

    @Nullable
    private String audioUrl;
    /**
     * Not derived from audioUrl; likewise imageUrls and imageUrl are set on their own.
     */
    @Nullable
    private List<String> audioUrls;
    private long idx;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<String> imageUrls;
    @Nullable
    private String localAudioFilePath;

    /**
     * Starts empty and mutable; the getter hands back this same list, so callers that add paths
     * change the report itself.
     */
    @NotNull
    private List<String> localAudioFilePathList = new ArrayList<>();
    private long missionId;
    private long questionId;
    private int speakTimes;
    private int starCount;
    /**
     * Separate from starCount: setting one leaves the other as it was, and no code here keeps them
     * in step.
     */
    @Nullable
    private List<Integer> starCounts;
    /**
     * Typed with a wildcard so a list of any Range subtype can be stored; getTargets returns that
     * same list cast to List<Range> without copying.
     */
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;
    /**
     * Same wildcard storage and unchecked cast to List<Range> as targets.
     */
    @Nullable
    private List<? extends Range> underlines;
    @Nullable
    private String userAnswer;
    /**
     * Stored alongside userAnswer; neither setter touches the other.
     */
    @Nullable
    private UserAnswerPath userAnswerPath;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<String> getAudioUrls() {
        return this.audioUrls;
    }

    public final long getIdx() {
        return this.idx;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    @Nullable
    public final String getLocalAudioFilePath() {
        return this.localAudioFilePath;
    }

    @NotNull
    public final List<String> getLocalAudioFilePathList() {
        return this.localAudioFilePathList;
    }

    public final long getMissionId() {
        return this.missionId;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final int getSpeakTimes() {
        return this.speakTimes;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final List<Integer> getStarCounts() {
        return this.starCounts;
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
    public final List<Range> getUnderlines() {
        return (List<Range>) this.underlines;
    }

    @Nullable
    public final String getUserAnswer() {
        return this.userAnswer;
    }

    @Nullable
    public final UserAnswerPath getUserAnswerPath() {
        return this.userAnswerPath;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setAudioUrls(@Nullable List<String> audioUrls) {
        this.audioUrls = audioUrls;
    }

    public final void setIdx(long idx) {
        this.idx = idx;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setImageUrls(@Nullable List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public final void setLocalAudioFilePath(@Nullable String localAudioFilePath) {
        this.localAudioFilePath = localAudioFilePath;
    }

    public final void setLocalAudioFilePathList(@NotNull List<String> localAudioFilePathList) {
        // Kotlin's parameter check throws when given null, which keeps the non-null promise of
        // getLocalAudioFilePathList.
        Intrinsics.checkNotNullParameter(localAudioFilePathList, "<set-?>");
        this.localAudioFilePathList = localAudioFilePathList;
    }

    public final void setMissionId(long missionId) {
        this.missionId = missionId;
    }

    public final void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public final void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setStarCounts(@Nullable List<Integer> starCounts) {
        this.starCounts = starCounts;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setUnderlines(@Nullable List<? extends Range> underlines) {
        this.underlines = underlines;
    }

    public final void setUserAnswer(@Nullable String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public final void setUserAnswerPath(@Nullable UserAnswerPath userAnswerPath) {
        this.userAnswerPath = userAnswerPath;
    }
}
