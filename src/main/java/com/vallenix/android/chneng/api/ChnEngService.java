/*
 * Declares the contract for a service reachable through ARouter: because it extends IProvider,
 * every implementation also inherits init(Context), and ChnEngServiceApi below resolves one
 * implementation and forwards to it. Almost every method returns void and takes a nullable Context
 * plus course, unit, lesson or episode identifiers and report objects, and only
 * dispatchChapterCoverJump and getListenChoosePicViewAnswerStore return values. The nullability
 * annotations are the only rules the contract states, so implementations must accept null wherever
 * @Nullable appears, and callers must not pass null where @NotNull appears.
 */
package com.vallenix.android.chneng.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.data.FollowReadingReport;
import com.vallenix.android.zebraenglish.episode.data.QuizReport;
import com.vallenix.android.zebraenglish.episode.data.VidstoryReport;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JumpDelegate;
import unnamed.KeyedValues;

public interface ChnEngService extends IProvider {
    /**
     * Returns a boolean result, and the JumpDelegate argument must be non-null per its annotation.
     */
    boolean dispatchChapterCoverJump(@NotNull JumpDelegate jumpDelegate);

    @NotNull
    KeyedValues<Long, List<Object>> getListenChoosePicViewAnswerStore();

    /**
     * Takes fifteen parameters in a fixed positional order, with several of the same type (two
     * longs, three booleans besides flg, five Integers), so swapped arguments still compile; the
     * boxed Integer parameters let callers pass null instead of a number.
     */
    void startStageExamActivity(@Nullable Context context, int courseType, long firstId, long secondId, int type,
                                boolean firstFlag, boolean secondFlag, int flg, boolean thirdFlag,
                                @Nullable String source, @Nullable Integer firstValue, @Nullable Integer secondValue,
                                @Nullable Integer thirdValue, @Nullable Integer fourthValue,
                                @Nullable Integer fifthValue);

    void toBookCoverPage(@Nullable Context context, long bookId, int type, @Nullable String source, boolean fromSpellWorld, int episodeType,
                         long courseId, long unitId);

    void toBridgeBookCoverPageActivity(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                                       int type, long lessonId);

    void toChinesePicbookCover(@Nullable Context context, int courseType, @NotNull Episode episode, int unitType,
                               int type, long lessonId);

    void toChinesePicbookPlay(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                              long lessonId);

    void toChineseReadPoemReport(@Nullable Context context, int courseType, int unitType, int type, @NotNull PicbookReport report,
                                 long lessonId, @NotNull List<String> localAudioPaths);

    void toChnClassicReadingReportActivity(@Nullable Context context, int courseType, int unitType, int type,
                                           boolean flag, int extraType);

    void toEngLandscapePicbookPlayReportActivity(@Nullable Context context, int courseType, @Nullable Episode episode,
                                                 int type, long lessonId);

    /**
     * toEnglishPresentation, toEnglishPresentationReport and toEnglishPresentationVideo take no
     * Context parameter, unlike the other methods here.
     */
    void toEnglishPresentation(int unitType, int courseType, int type, long lessonId);

    void toEnglishPresentationReport(int answerType, int type, int courseType,
                                     @NotNull FollowReadingReport report, long lessonId);

    void toEnglishPresentationVideo(int unitType, int courseType, int type);

    void toLandscapePicbookReadReport(@Nullable Context context, int courseType, @Nullable Episode episode,
                                      int unitType, int type, @Nullable PicbookReport report, long lessonId, @Nullable String imgUrl);

    void toLandscapePreRead(@Nullable Context context, int courseType, @NotNull Episode episode, int unitType,
                            int type, long lessonId);

    void toLandscapeReadActivity(@Nullable Context context, long episodeId, long lessonId);

    void toLandscapeWordReportActivity(@Nullable Context context, int courseType, int unitType, int type,
                                       long lessonId, boolean flag, @Nullable Integer firstValue,
                                       @Nullable Integer secondValue, @Nullable Integer thirdValue,
                                       @Nullable QuizReport report);

    void toPhonicReport(@Nullable Context context, int courseType, int unitType, int type,
                        long lessonId, @NotNull ArrayList<String> imageLocalPaths, @NotNull ArrayList<String> texts, boolean flag);

    void toPicbookCover(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                        int type, long lessonId, boolean flag, @Nullable String extra);

    void toPicbookReadReport(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                             int type, @Nullable PicbookReport report, long lessonId);

    void toPortraitReadActivity(@Nullable Context context, long buId, long lessonId);

    void toPreReadActivity(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                           int type, long lessonId);

    void toReadReplayActivityWhitVidstory(@Nullable Context context, @Nullable VidstoryReport vidstoryReport, @Nullable String firstExtra,
                                          @Nullable String secondExtra, boolean isMyVideo, int flg, long lessonId);

    void toReadReplayActivityWithPicBook(@Nullable Context context, @Nullable PicbookReport report, @Nullable String firstExtra,
                                         boolean isRecording, int flg, long episodeId, @Nullable String secondExtra);

    void toReadReplayActivityWithRepeat(@Nullable Context context, @NotNull String previewUrl, boolean isMyVideo);

    void toReadReport(@Nullable Context context, long unitId, @Nullable PicbookReport picbookReport, int type);

    void toReadingQuesActivity(@Nullable Context context, int courseType, int unitType, int type, long lessonId);

    /**
     * lessonId and episodeId are boxed Long and nullable, so either may be absent, while unitId is
     * a primitive long and always carries a value.
     */
    void toReplayEndActivity(@Nullable Context context, @Nullable Long lessonId, @Nullable PicbookReport picbookReport,
                             @Nullable Long episodeId, @Nullable VidstoryReport vidstoryReport, boolean isRecording,
                             boolean isFinishVidstroyTest, int flg, long unitId);

    void toVideoPreRead(@Nullable Context context, int courseType, int unitType, int type, int flg, long lessonId);

    /**
     * imagePaths and levelTexts may be null here, while score and success are plain primitives.
     */
    void toWordTimeReport(@Nullable Context context, int courseType, int unitType, int type, long lessonId,
                          @Nullable ArrayList<String> imagePaths, @Nullable ArrayList<String> levelTexts, int score, boolean success);
}
