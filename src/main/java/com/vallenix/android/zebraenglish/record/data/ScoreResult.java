/*
 * Contract for a readable and writable scoring result that is also IJsonable, plus the status
 * codes and the shared rule for deciding whether a result counts as open mouth.
 */
package com.vallenix.android.zebraenglish.record.data;

import com.vallenix.android.zebraenglish.record.websocket.data.AsrNodeTxt;
import com.zensazo.android.common.json.IJsonable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScoreResult extends IJsonable {

    /**
     * Declared out of numeric order: 0 normal, 1 no data, 2 score too low, 3 recognition too low,
     * 4 recognition exception.
     */
    int STATUS_NORMAL = 0;
    int STATUS_NO_DATA = 1;
    int STATUS_RECOG_EXCEPTION = 4;
    int STATUS_RECOG_TOO_LOW = 3;
    int STATUS_SCORE_TOO_LOW = 2;
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    public static final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }

    @Nullable
    AsrNodeTxt getAsrNodeTxt();

    long getProcessedAudioDuration();;

    @Nullable
    Integer getRepeatReadCount();;

    @Nullable
    List<String> getResult();;

    double getScore();;

    int getStar();;

    int getStatus();;

    int getSubmitType();;

    @Nullable
    List<WordReport> getWordReports();;

    boolean isOpenMouth();;

    void setAsrNodeTxt(@Nullable AsrNodeTxt asrNodeTxt);

    void setResult(@Nullable List<String> result);

    void setScore(double score);

    void setStar(int star);

    void setSubmitType(int submitType);

    public final static class OpenMouthChecker {

        /**
         * True for any status except no data (1), score too low (2) and recognition too low (3);
         * for example status 0 or 4 gives true and status 2 gives false, and a code outside the
         * list such as 7 also gives true.
         */
        public static boolean isValidStatus(@NotNull ScoreResult result) {
            return result.getStatus() != ScoreResult.STATUS_NO_DATA && result.getStatus() != ScoreResult.STATUS_SCORE_TOO_LOW && result.getStatus() != ScoreResult.STATUS_RECOG_TOO_LOW;
        }
    }
}
