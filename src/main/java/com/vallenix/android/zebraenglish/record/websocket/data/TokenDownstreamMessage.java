/*
 * Holds a type code 4 message behind the ScoreResult interface, with every value in its own flat
 * field and no nested report. Each getter returns its field directly, and the repeat-read count is
 * boxed from a plain int, so it reads 0 rather than null when absent. The raw tokens string sits
 * alongside and has its own accessors.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenDownstreamMessage extends BaseDownstreamMessage implements ScoreResult {
    private long processedAudioDuration;
    private int repeatReadCount;
    private List<String> result;
    private double score;
    private int star;
    private int status;
    private int submitType;
    /**
     * Raw text; this class does not parse it into Tokens.
     */
    private String tokens;
    /**
     * No setter is declared for this list, so getWordReports returns null until it is filled.
     */
    private List<WordReport> wordReports;

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @NotNull
    public Integer getRepeatReadCount() {
        // Boxes the int on each call, so the result is never null even when the count was never
        // set; no setter for it is declared here.
        return Integer.valueOf(this.repeatReadCount);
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
        // Unlike ScoreDownstreamMessage, no nested report takes precedence; this field is the only
        // source.
        return this.star;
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
        return this.wordReports;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public boolean isOpenMouth() {
        // Delegates to the shared status check in ScoreResult, passing this message.
        return ScoreResult.OpenMouthChecker.isValidStatus(this);
    }

    public void setProcessedAudioDuration(long processedAudioDuration) {
        this.processedAudioDuration = processedAudioDuration;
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
        // Writes the only star field, so the next getStar returns this value.
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public final void setTokens(@Nullable String tokens) {
        this.tokens = tokens;
    }
}
