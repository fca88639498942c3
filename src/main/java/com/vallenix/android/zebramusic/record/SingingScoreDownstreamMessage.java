/*
 * Builds the type-4 downstream message that the base Deserializer produces. It carries audio
 * metadata, an overall score, a status, a list of per-note reports and an optional singing report,
 * and exposes them through ScoreResult. Whether singingScoreReportProtoTxt is present decides the
 * music type: present means ConanMusicSinging, absent means ConanMusicInstrument. The star and
 * word reports read through to that report only in the singing case; otherwise they give 0 and
 * null.
 */
package com.vallenix.android.zebramusic.record;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.data.WordReport;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingingScoreDownstreamMessage extends BaseMusicDownstreamMessage implements ScoreResult {

    private long audioDuration;

    @Nullable
    private String audioId;

    @Nullable
    private String audioUrl;

    @Nullable
    private String debugInfo;

    private long processedAudioDuration;

    @Nullable
    private List<String> result;

    private double score;

    @Nullable
    private List<SingingNoteReportProtoTxt> singingNoteReportProtoTxtList;

    @Nullable
    private SingingScoreReportProtoTxt singingScoreReportProtoTxt;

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


    /**
     * Only ConanMusicSinging or ConanMusicInstrument can come back, never ConanMusicSingRealTime
     * or ConanKeysExploring.
     */
    @NotNull
    public final MusicRecognizeConstant$App getMusicType() {
        return this.singingScoreReportProtoTxt != null ? MusicRecognizeConstant$App.ConanMusicSinging : MusicRecognizeConstant$App.ConanMusicInstrument;
    }

    @Override
    public long getProcessedAudioDuration() {
        return this.processedAudioDuration;
    }

    /**
     * No field backs this value, so it is 0 whatever the input held.
     */
    @Override
    @Nullable
    public Integer getRepeatReadCount() {
        return 0;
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

    @Nullable
    public final List<SingingNoteReportProtoTxt> getSingingNoteReportProtoTxtList() {
        return this.singingNoteReportProtoTxtList;
    }

    @Nullable
    public final SingingScoreReportProtoTxt getSingingScoreReportProtoTxt() {
        return this.singingScoreReportProtoTxt;
    }

    /**
     * The music-type test holds exactly when the report is non-null, so both checks express one
     * condition. For example, a report with star 3 gives 3, and no report gives 0.
     */
    @Override
    public int getStar() {
        return this.getMusicType() == MusicRecognizeConstant$App.ConanMusicSinging && this.singingScoreReportProtoTxt != null ? this.singingScoreReportProtoTxt.getStar() : 0;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getSubmitType() {
        return this.submitType;
    }

    /**
     * Returns the report's own list field, and null when there is no report or the report's list
     * is null.
     */
    @Override
    @Nullable
    public List<WordReport> getWordReports() {
        return this.getMusicType() == MusicRecognizeConstant$App.ConanMusicSinging && this.singingScoreReportProtoTxt != null ? this.singingScoreReportProtoTxt.getWordReportProtoTxtList() : null;
    }

    /**
     * Passes this message, with its status, score and other ScoreResult data, to the shared
     * checker instead of deciding here.
     */
    @Override
    public boolean isOpenMouth(){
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

    public void setProcessedAudioDuration(long processedAudioDuration) {
        this.processedAudioDuration = processedAudioDuration;
    }

    @Override
    public void setResult(@Nullable List<String> result) {
        this.result = result;
    }

    @Override
    public void setScore(double score) {
        this.score = score;
    }

    public final void setSingingNoteReportProtoTxtList(@Nullable List<SingingNoteReportProtoTxt> singingNoteReportProtoTxtList) {
        this.singingNoteReportProtoTxtList = singingNoteReportProtoTxtList;
    }

    public final void setSingingScoreReportProtoTxt(@Nullable SingingScoreReportProtoTxt singingScoreReportProtoTxt) {
        this.singingScoreReportProtoTxt = singingScoreReportProtoTxt;
    }

    /**
     * Does nothing when there is no report, so a star set on an instrument message is dropped and
     * getStar keeps returning 0.
     */
    @Override
    public void setStar(int star) {
        if (this.singingScoreReportProtoTxt != null) {
            this.singingScoreReportProtoTxt.setStar(star);
        }

    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

}
