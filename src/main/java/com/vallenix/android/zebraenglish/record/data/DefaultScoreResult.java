/*
 * Mutable score record for one assessed recording, holding the numeric score, star count, status
 * code, submit type, recognised text lines, per-word reports and an ASR node behind the
 * ScoreResult accessors. Status and word reports can be set only through this concrete type,
 * because the interface declares no setters for them. Whether the result counts as open mouth is
 * not stored but derived from the status on each call.
 */
package com.vallenix.android.zebraenglish.record.data;

import com.vallenix.android.zebraenglish.record.websocket.data.AsrNodeTxt;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultScoreResult extends BaseData implements ScoreResult {

    @Nullable
    private AsrNodeTxt asrNodeTxt;

    private long processedAudioDuration;

    private int repeatReadCount;

    @Nullable
    private List<String> result;

    private double score;

    private int star;

    private int status;

    private int submitType;

    @Nullable
    private List<WordReport> wordReports;

    @Override
    @Nullable
    public AsrNodeTxt getAsrNodeTxt() {
        return asrNodeTxt;
    }

    @Override
    public long getProcessedAudioDuration() {
        return processedAudioDuration;
    }

    /**
     * Autoboxes the primitive count, so unlike the interface's nullable declaration this never
     * returns null; a count that was never set reads 0.
     */
    @NotNull
    @Override
    public Integer getRepeatReadCount() {
        return repeatReadCount;
    }

    @Nullable
    @Override
    public List<String> getResult() {
        return result;
    }

    @Override
    public double getScore() {
        return score;
    }

    @Override
    public int getStar() {
        return star;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getSubmitType() {
        return submitType;
    }

    @Nullable
    @Override
    public List<WordReport> getWordReports() {
        return wordReports;
    }

    /**
     * Recomputed from the current status on every call, so a later setStatus changes the answer.
     */
    @Override
    public boolean isOpenMouth() {
        return ScoreResult.OpenMouthChecker.isValidStatus(this);
    }

    @Override
    public void setAsrNodeTxt(@Nullable AsrNodeTxt asrNodeTxt) {
        this.asrNodeTxt = asrNodeTxt;
    }

    @Override
    public void setResult(@Nullable List<String> result) {
        this.result = result;
    }

    @Override
    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public void setWordReports(@Nullable List<WordReport> wordReports) {
        this.wordReports = wordReports;
    }
}
