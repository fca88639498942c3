/*
 * Holds a score result from the server, type code 1, and exposes it through the ScoreResult
 * interface. An optional nested ScoreReport takes precedence: star and word reports are read from
 * it when present, and the repeat-read count comes only from it, while the flat fields serve as
 * the fallback. setStar writes both places so the two stay in step. Audio, debug and token fields
 * are plain values with their own getters and setters.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScoreDownstreamMessage extends BaseDownstreamMessage implements ScoreResult {

    private long audioDuration;
    private String audioId;
    private String audioUrl;
    private String debugInfo;
    private long processedAudioDuration;
    private List<String> result;
    private double score;
    /**
     * When non-null, getStar, getWordReports and getRepeatReadCount read from it before looking at
     * the flat fields.
     */
    private ScoreReport scoreReport;
    /**
     * Fallback that getStar reads only while scoreReport is null.
     */
    private int star;
    private int status;
    private int submitType;
    private String tokens;
    /**
     * Fallback that getWordReports returns only when there is no report or the report's own list
     * is null.
     */
    private List<WordReport> wordReports;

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

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @Nullable
    public Integer getRepeatReadCount() {
        // Returns null rather than 0 when there is no report, so callers can tell a missing count
        // from a zero count.
        ScoreReport scoreReport = this.scoreReport;
        if (scoreReport != null) {
            return Integer.valueOf(scoreReport.getRepeatReadCount());
        }
        return null;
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

    @Nullable
    public final ScoreReport getScoreReport() {
        return this.scoreReport;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getStar() {
        ScoreReport scoreReport = this.scoreReport;
        // With a report holding star 3 and a flat star of 1, this returns 3; with no report it
        // returns 1.
        return scoreReport != null ? scoreReport.getStar() : this.star;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getStatus() {
        return this.status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public int getSubmitType() {
        return this.submitType;
    }

    @Nullable
    public final String getTokens() {
        return this.tokens;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @Nullable
    public List<WordReport> getWordReports() {
        ScoreReport scoreReport = this.scoreReport;
        if (scoreReport != null) {
            // A report whose list is null falls through to the flat list, but a report with an
            // empty list returns that empty list, not the flat one.
            List<WordReport> wordReports = scoreReport.getWordReports();
            if (wordReports != null) {
                return wordReports;
            }
        }
        return this.wordReports;
    }

    @Override
    public boolean isOpenMouth() {
        // Delegates to the shared status check in ScoreResult, passing this message.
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

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setResult(@Nullable List<String> result) {
        this.result = result;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setScore(double score) {
        this.score = score;
    }

    /**
     * This writes the flat field and, when present, the star of scoreReport, which getStar reads.
     */
    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setStar(int star) {
        this.star = star;
        // Without a report only the flat field changes, which is also what getStar reads in that
        // case.
        if (this.scoreReport != null) {
            this.scoreReport.setStar(star);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    /**
     * Kept as a raw string; this class does not parse it into Tokens.
     */
    public final void setTokens(@Nullable String tokens) {
        this.tokens = tokens;
    }
}
