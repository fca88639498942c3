package com.vallenix.android.zebraenglish.moment.data;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;
import com.vallenix.android.zebraenglish.record.websocket.data.AsrNodeTxt;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements ScoreResult for a math answer and carries recognition output, ASR text, a star
 * rating, a status, a submit type, an audio duration, a double score, a token count and word
 * reports. repeatReadCount, status, processedAudioDuration and wordReports have no setter in this
 * class, so they keep their zero or null start values unless something outside this class fills
 * them.
 */
public final class MathReport extends BaseData implements ScoreResult {
    @Nullable
    private List<String> result;
    @Nullable
    private AsrNodeTxt asrNodeTxt;
    private int repeatReadCount;
    private int star;
    private int status;
    private int submitType;
    private long processedAudioDuration;
    private int tokens;
    private int type;
    private double score;

    @Nullable
    private List<WordReport> wordReports;

    public MathReport() {
        super();
    }

    @Override
    @Nullable
    public AsrNodeTxt getAsrNodeTxt() {
        return this.asrNodeTxt;
    }

    @Override
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    @Override
    @NotNull
    public Integer getRepeatReadCount() {
        // The int is boxed because the interface returns an Integer, so callers get 0 rather than
        // null when nothing was set.
        return Integer.valueOf(this.repeatReadCount);
    }

    @Override
    @Nullable
    public List<String> getResult() {
        return this.result;
    }

    @Override
    public double getScore() {
        return this.score;
    }

    @Override
    public int getStar() {
        return this.star;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getSubmitType() {
        return this.submitType;
    }

    public final int getTokens() {
        return this.tokens;
    }

    /**
     * Holds its own int separate from BaseChinesePoetryReciteDownstreamMessage's type; the two are
     * unrelated fields.
     */
    public final int getType() {
        return this.type;
    }

    @Override
    @Nullable
    public List<WordReport> getWordReports() {
        return this.wordReports;
    }

    @Override
    public boolean isOpenMouth() {
        // The open-mouth rule itself lives in ScoreResult.OpenMouthChecker.isValidStatus; this
        // method only hands over the whole report.
        return ScoreResult.OpenMouthChecker.isValidStatus(this);
    }

    @Override
    public void setAsrNodeTxt(@Nullable AsrNodeTxt asrNodeTxt) {
        this.asrNodeTxt = asrNodeTxt;
    }

    @Override
    public void setResult(@Nullable List<String> list) {
        this.result = list;
    }

    @Override
    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public void setStar(int star) {
        this.star = star;
    }

    @Override
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public final void setTokens(int tokens) {
        this.tokens = tokens;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
