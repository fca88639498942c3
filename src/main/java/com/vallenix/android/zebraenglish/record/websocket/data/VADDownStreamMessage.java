/*
 * Holds a type code 2 message behind the ScoreResult interface, with flat fields read directly by
 * their getters and an added VAD category. VadType maps three categories to the integers 0, 1 and
 * 2, and the message keeps the integer, not the enum. repeatReadCount and wordReports have getters
 * but no setters here, and the count is boxed, so it reads 0 rather than null.
 */
package com.vallenix.android.zebraenglish.record.websocket.data;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VADDownStreamMessage extends BaseDownstreamMessage implements ScoreResult {
    private long processedAudioDuration;
    private double score;
    private int star;
    private int status;
    private int submitType;
    private List<WordReport> wordReports;
    /**
     * Initialized to NORMAL's value, 0; the field is final and has no setter, so no code in this
     * class changes it.
     */
    private final int vadType = VadType.NORMAL.getValue();
    private List<String> result;
    private int repeatReadCount;

    /**
     * Converts a category to its integer through getValue; no reverse lookup is declared, so
     * turning an integer back into a constant means searching values().
     */
    public enum VadType {
        NORMAL(0),
        NOT_SPEAKING(1),
        SPEAKING_SOMETHING(2);
        
        private final int value;

        VadType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    @NotNull
    public Integer getRepeatReadCount() {
        // Returns a boxed value built from the plain int, so the result is never null and an unset
        // count reads 0.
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

    public final int getVadType() {
        // Returns the integer, so comparisons use VadType.NORMAL.getValue() and its siblings
        // rather than the enum constants.
        return this.vadType;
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
        // Writes the only star field, which getStar returns unchanged.
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override // com.vallenix.android.zebraenglish.record.data.ScoreResult
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }
}
