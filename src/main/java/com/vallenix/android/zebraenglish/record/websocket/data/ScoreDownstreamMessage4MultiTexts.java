/*
 * Holds a score result for a multi-text exchange, type code 3, behind the ScoreResult interface.
 * The star and word reports live only in the nested MultiTextsScoreReport, so getStar,
 * getWordReports and setStar all go through it and fall back to 0, null or no effect when it is
 * absent. The repeat-read count is a constant 0. Audio, debug, score and result fields are stored
 * directly.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScoreDownstreamMessage4MultiTexts extends BaseDownstreamMessage implements ScoreResult {
    private long audioDuration;
    private String audioId;
    private String audioUrl;
    private String debugInfo;
    /**
     * The only store for the star and word reports; unlike ScoreDownstreamMessage, there is no
     * flat fallback field.
     */
    private MultiTextsScoreReport multiTextsScoreReport;
    private long processedAudioDuration;
    private List<String> result;
    private double score;
    private int status;
    private int submitType;

    public final long getAudioDuration() {
        return this.audioDuration;
    }

    @Nullable
    public final String getAudioId() {
        return this.audioId;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getDebugInfo() {
        return this.debugInfo;
    }

    @Nullable
    public final MultiTextsScoreReport getMultiTextsScoreReport() {
        return this.multiTextsScoreReport;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @Nullable
    public Integer getRepeatReadCount() {
        // Returns a boxed 0 for every message, so the result is never null despite the Nullable
        // mark.
        return 0;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @Nullable
    public List<String> getResult() {
        return this.result;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public double getScore() {
        return this.score;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getStar() {
        // With no report the star reads 0; otherwise the report's star is returned unchanged.
        MultiTextsScoreReport multiTextsScoreReport = this.multiTextsScoreReport;
        if (multiTextsScoreReport != null) {
            return multiTextsScoreReport.getStar();
        }
        return 0;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getStatus() {
        return this.status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getSubmitType() {
        return this.submitType;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @Nullable
    public List<WordReport> getWordReports() {
        // Returns null both when there is no report and when the report's own list is null.
        MultiTextsScoreReport multiTextsScoreReport = this.multiTextsScoreReport;
        if (multiTextsScoreReport != null) {
            return multiTextsScoreReport.getWordReports();
        }
        return null;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public boolean isOpenMouth() {
        // Uses the same status check as the other ScoreResult messages, passing this message.
        return ScoreResult.OpenMouthChecker.isValidStatus(this);
    }

    public final void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public final void setAudioId(@Nullable String audioId) {
        this.audioId = audioId;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setDebugInfo(@Nullable String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public final void setMultiTextsScoreReport(@Nullable MultiTextsScoreReport multiTextsScoreReport) {
        this.multiTextsScoreReport = multiTextsScoreReport;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setResult(@Nullable List<String> result) {
        this.result = result;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setScore(double score) {
        this.score = score;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setStar(int star) {
        // With no report the value is discarded: setStar(2) followed by getStar() still gives 0.
        MultiTextsScoreReport multiTextsScoreReport = this.multiTextsScoreReport;
        if (multiTextsScoreReport != null) {
            multiTextsScoreReport.setStar(star);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }
}
