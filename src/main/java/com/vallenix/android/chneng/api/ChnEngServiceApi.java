/*
 * Gives callers one shared ChnEngService through the INSTANCE singleton: class initialization runs
 * the private constructor once, which asks RouterUtils for an implementation and falls back to
 * ServiceLoaderHelper when that returns null. The resolved object is kept in a final delegate
 * field. Every method, including IProvider's init, forwards its arguments to that delegate
 * unchanged and in the same order, returning whatever the delegate returns. No state other than
 * the delegate is held, so behavior and argument handling all come from the resolved
 * implementation.
 */
package com.vallenix.android.chneng.api;

import android.content.Context;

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
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public final class ChnEngServiceApi implements ChnEngService {
    /**
     * Created eagerly during static initialization, which the JVM runs once under its class-init
     * lock, so concurrent first accesses all see the same instance and the constructor's lookup
     * happens a single time.
     */
    @NotNull
    public static final ChnEngServiceApi INSTANCE = new ChnEngServiceApi();

    /**
     * Final and assigned once in the constructor, it is the only target of every call below.
     */
    private final ChnEngService delegate;

    /**
     * Private so INSTANCE stays the only instance and the service lookup is not repeated.
     */
    private ChnEngServiceApi() {
        Object loaded = RouterUtils.getService(ChnEngService.class);
        // Falls back only when RouterUtils yields null; if the router returns an object,
        // ServiceLoaderHelper is not consulted.
        if (loaded == null) {
            loaded = ServiceLoaderHelper.INSTANCE.load(ChnEngService.class);
        }
        // The cast throws ClassCastException here if the loaded object does not implement
        // ChnEngService; a null from both lookups passes the cast and leaves delegate null, and
        // the failure then shows up as a NullPointerException on the first forwarded call.
        this.delegate = (ChnEngService) loaded;
    }

    @Override
    public boolean dispatchChapterCoverJump(@NotNull JumpDelegate jumpDelegate) {
        // Returns the delegate's boolean unchanged, and this wrapper adds no jump handling of its
        // own.
        return delegate.dispatchChapterCoverJump(jumpDelegate);
    }

    @NotNull
    @Override
    public KeyedValues<Long, List<Object>> getListenChoosePicViewAnswerStore() {
        // Hands back whatever reference the delegate returns, adding no copy of the store.
        return delegate.getListenChoosePicViewAnswerStore();
    }

    @Override
    public void init(Context context) {
        // IProvider declares init(Context); the wrapper keeps no Context itself and passes it
        // straight on, so any setup happens in the delegate.
        delegate.init(context);
    }

    @Override
    public void startStageExamActivity(@Nullable Context context, int courseType, long firstId, long secondId,
                                       int type, boolean firstFlag, boolean secondFlag, int flg, boolean thirdFlag,
                                       @Nullable String source, @Nullable Integer firstValue,
                                       @Nullable Integer secondValue, @Nullable Integer thirdValue,
                                       @Nullable Integer fourthValue, @Nullable Integer fifthValue) {
        // All fifteen arguments keep their declared order, and the five Integer values are not
        // unboxed here, so a null reaches the delegate as null.
        delegate.startStageExamActivity(context, courseType, firstId, secondId, type, firstFlag, secondFlag, flg,
                thirdFlag, source, firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }

    @Override
    public void toBookCoverPage(@Nullable Context context, long bookId, int type, @Nullable String source,
                                boolean fromSpellWorld, int episodeType, long courseId, long unitId) {
        // episodeType, courseId and unitId are forwarded as given, and no defaults are filled in
        // for the nullable Context or source.
        delegate.toBookCoverPage(context, bookId, type, source, fromSpellWorld, episodeType, courseId, unitId);
    }

    @Override
    public void toBridgeBookCoverPageActivity(@Nullable Context context, int courseType, @Nullable Episode episode,
                                              int unitType, int type, long lessonId) {
        delegate.toBridgeBookCoverPageActivity(context, courseType, episode, unitType, type, lessonId);
    }

    @Override
    public void toChinesePicbookCover(@Nullable Context context, int courseType, @NotNull Episode episode,
                                      int unitType, int type, long lessonId) {
        // Although episode carries @NotNull in this signature, the wrapper itself performs no null
        // check before forwarding.
        delegate.toChinesePicbookCover(context, courseType, episode, unitType, type, lessonId);
    }

    @Override
    public void toChinesePicbookPlay(@Nullable Context context, int courseType, @Nullable Episode episode,
                                     int unitType, long lessonId) {
        delegate.toChinesePicbookPlay(context, courseType, episode, unitType, lessonId);
    }

    @Override
    public void toChineseReadPoemReport(@Nullable Context context, int courseType, int unitType, int type,
                                        @NotNull PicbookReport report, long lessonId,
                                        @NotNull List<String> localAudioPaths) {
        // report and localAudioPaths are forwarded as the same references, so the delegate sees
        // any later changes the caller makes to the list.
        delegate.toChineseReadPoemReport(context, courseType, unitType, type, report, lessonId, localAudioPaths);
    }

    @Override
    public void toChnClassicReadingReportActivity(@Nullable Context context, int courseType, int unitType, int type,
                                                  boolean flag, int extraType) {
        delegate.toChnClassicReadingReportActivity(context, courseType, unitType, type, flag, extraType);
    }

    @Override
    public void toEngLandscapePicbookPlayReportActivity(@Nullable Context context, int courseType,
                                                        @Nullable Episode episode, int type, long lessonId) {
        delegate.toEngLandscapePicbookPlayReportActivity(context, courseType, episode, type, lessonId);
    }

    @Override
    public void toEnglishPresentation(int unitType, int courseType, int type, long lessonId) {
        // No Context is involved, and the four values pass through in unitType, courseType, type,
        // lessonId order.
        delegate.toEnglishPresentation(unitType, courseType, type, lessonId);
    }

    @Override
    public void toEnglishPresentationReport(int answerType, int type, int courseType,
                                            @NotNull FollowReadingReport report, long lessonId) {
        // Parameter order here starts with answerType, and the wrapper preserves it exactly.
        delegate.toEnglishPresentationReport(answerType, type, courseType, report, lessonId);
    }

    @Override
    public void toEnglishPresentationVideo(int unitType, int courseType, int type) {
        delegate.toEnglishPresentationVideo(unitType, courseType, type);
    }

    @Override
    public void toLandscapePicbookReadReport(@Nullable Context context, int courseType, @Nullable Episode episode,
                                             int unitType, int type, @Nullable PicbookReport report, long lessonId,
                                             @Nullable String imgUrl) {
        delegate.toLandscapePicbookReadReport(context, courseType, episode, unitType, type, report, lessonId, imgUrl);
    }

    @Override
    public void toLandscapePreRead(@Nullable Context context, int courseType, @NotNull Episode episode, int unitType,
                                   int type, long lessonId) {
        delegate.toLandscapePreRead(context, courseType, episode, unitType, type, lessonId);
    }

    @Override
    public void toLandscapeReadActivity(@Nullable Context context, long episodeId, long lessonId) {
        // episodeId precedes lessonId, and both are primitive longs, so a caller can swap the pair
        // without a compile error.
        delegate.toLandscapeReadActivity(context, episodeId, lessonId);
    }

    @Override
    public void toLandscapeWordReportActivity(@Nullable Context context, int courseType, int unitType, int type,
                                              long lessonId, boolean flag, @Nullable Integer firstValue,
                                              @Nullable Integer secondValue, @Nullable Integer thirdValue,
                                              @Nullable QuizReport report) {
        delegate.toLandscapeWordReportActivity(context, courseType, unitType, type, lessonId, flag, firstValue,
                secondValue, thirdValue, report);
    }

    @Override
    public void toPhonicReport(@Nullable Context context, int courseType, int unitType, int type, long lessonId,
                               @NotNull ArrayList<String> imageLocalPaths, @NotNull ArrayList<String> texts,
                               boolean flag) {
        // The two ArrayList references go to the delegate uncopied.
        delegate.toPhonicReport(context, courseType, unitType, type, lessonId, imageLocalPaths, texts, flag);
    }

    @Override
    public void toPicbookCover(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                               int type, long lessonId, boolean flag, @Nullable String extra) {
        delegate.toPicbookCover(context, courseType, episode, unitType, type, lessonId, flag, extra);
    }

    @Override
    public void toPicbookReadReport(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                                    int type, @Nullable PicbookReport report, long lessonId) {
        delegate.toPicbookReadReport(context, courseType, episode, unitType, type, report, lessonId);
    }

    @Override
    public void toPortraitReadActivity(@Nullable Context context, long buId, long lessonId) {
        delegate.toPortraitReadActivity(context, buId, lessonId);
    }

    @Override
    public void toPreReadActivity(@Nullable Context context, int courseType, @Nullable Episode episode, int unitType,
                                  int type, long lessonId) {
        delegate.toPreReadActivity(context, courseType, episode, unitType, type, lessonId);
    }

    @Override
    public void toReadReplayActivityWhitVidstory(@Nullable Context context, @Nullable VidstoryReport vidstoryReport,
                                                 @Nullable String firstExtra, @Nullable String secondExtra,
                                                 boolean isMyVideo, int flg, long lessonId) {
        // Arguments keep the interface order, with the two extra strings placed between
        // vidstoryReport and isMyVideo.
        delegate.toReadReplayActivityWhitVidstory(context, vidstoryReport, firstExtra, secondExtra, isMyVideo, flg,
                lessonId);
    }

    @Override
    public void toReadReplayActivityWithPicBook(@Nullable Context context, @Nullable PicbookReport report,
                                                @Nullable String firstExtra, boolean isRecording, int flg,
                                                long episodeId, @Nullable String secondExtra) {
        // Here the second extra string comes last, after episodeId, unlike
        // toReadReplayActivityWhitVidstory, where both strings are adjacent; the wrapper keeps
        // that order.
        delegate.toReadReplayActivityWithPicBook(context, report, firstExtra, isRecording, flg, episodeId,
                secondExtra);
    }

    @Override
    public void toReadReplayActivityWithRepeat(@Nullable Context context, @NotNull String previewUrl, boolean isMyVideo) {
        delegate.toReadReplayActivityWithRepeat(context, previewUrl, isMyVideo);
    }

    @Override
    public void toReadReport(@Nullable Context context, long unitId, @Nullable PicbookReport picbookReport, int type) {
        // unitId comes before the report and type follows it, matching the interface order.
        delegate.toReadReport(context, unitId, picbookReport, type);
    }

    @Override
    public void toReadingQuesActivity(@Nullable Context context, int courseType, int unitType, int type, long lessonId) {
        delegate.toReadingQuesActivity(context, courseType, unitType, type, lessonId);
    }

    @Override
    public void toReplayEndActivity(@Nullable Context context, @Nullable Long lessonId,
                                    @Nullable PicbookReport picbookReport, @Nullable Long episodeId,
                                    @Nullable VidstoryReport vidstoryReport, boolean isRecording,
                                    boolean isFinishVidstroyTest, int flg, long unitId) {
        // The boxed lessonId and episodeId pass through without unboxing, so null values stay
        // null, while unitId is primitive and always set.
        delegate.toReplayEndActivity(context, lessonId, picbookReport, episodeId, vidstoryReport, isRecording, isFinishVidstroyTest, flg, unitId);
    }

    @Override
    public void toVideoPreRead(@Nullable Context context, int courseType, int unitType, int type, int flg,
                               long lessonId) {
        delegate.toVideoPreRead(context, courseType, unitType, type, flg, lessonId);
    }

    @Override
    public void toWordTimeReport(@Nullable Context context, int courseType, int unitType, int type, long lessonId,
                                 @Nullable ArrayList<String> imagePaths, @Nullable ArrayList<String> levelTexts,
                                 int score, boolean success) {
        // score and success are the final two arguments, after the path and text lists, which may
        // be null.
        delegate.toWordTimeReport(context, courseType, unitType, type, lessonId, imagePaths, levelTexts, score, success);
    }
}
