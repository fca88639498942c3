/*
 * Declares one service contract that gathers many course-subject features behind a single lookup:
 * opening report, quiz, lesson, exhibit and web pages, sharing and uploading, reading and setting
 * the course language, fetching a user's mission, and handing out stores, caches, helpers and
 * factories. It extends ARouter's IProvider, so an implementation can be registered with the
 * router and fetched by callers that depend only on this interface. Void navigation methods act
 * for their side effect. Getters and factory methods return collaborators, and their annotations
 * say whether a result may be null. Callbacks use Kotlin function types, so Java lambdas passed to
 * them must return Unit.INSTANCE.
 */
package com.zebra.biz.base.subject;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.resources.CourseLanguageModel;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.data.HighFiveConfig;
import com.vallenix.android.zebraenglish.episode.data.QuizReport;
import com.vallenix.android.zebraenglish.episode.data.RepeatReport;
import com.vallenix.android.zebraenglish.episode.data.VidstoryChapter;
import com.vallenix.android.zebraenglish.episode.data.VidstoryReport;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import retrofit2.Call;

import unnamed.AppService;
import unnamed.VidstoryReadReportHelper;
import unnamed.CommentPopupFragment;
import unnamed.ZResponse;
import unnamed.PicbookPopDialogManager;
import kotlin.coroutines.Continuation;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import unnamed.CleanUserDataLogic;
import unnamed.FileResolver2;
import kotlin.Unit;
import unnamed.FileResolver3;
import unnamed.MathResourceCacheStorage;
import unnamed.RecommendEqualityChecker;
import unnamed.ExhibitStore;
import unnamed.FlutterMeddiaCache;
import unnamed.Reporter;
import unnamed.LessonStore;
import unnamed.LiteExamInfoManager;
import unnamed.MissionManager;
import unnamed.PlaygroundRepoCleaner;
import unnamed.RemarkAddPointJobFactory;
import unnamed.DatabaseProvider;
import unnamed.PreDownloadTask;
import unnamed.BaseActivityLifecycle;
import unnamed.EpisodeReportHelper;
import unnamed.UnitExamInfoManager;
import unnamed.PlaygroundResourceDao;
import unnamed.EpisodeReportHelperUtil;
import unnamed.PageRoute;
import unnamed.EpisodeStore;
import unnamed.VoiceCommentCache;
import unnamed.EpisodeUtil;
import unnamed.YfdTvTimeTickerFactory;
import unnamed.BaseSubjectPageRouterAbility;
import unnamed.VoiceDownloadCancelUtil;
import unnamed.ChapterMissionStatusStore;
import unnamed.DeleteEpisodeHelper;
import unnamed.ExamStore;
import unnamed.WordPlayer;
import unnamed.UnreadCommentViewProvider;
import unnamed.DeleteUnitExamHelper;
import unnamed.ZbPreUnitExamHelper;
import unnamed.ZebraCallVideoUrlProvider;

/**
 * Extending IProvider also brings in ARouter's init(Context) method, which every implementation
 * must provide alongside the members below.
 */
public interface BaseSubjectService extends IProvider {

    /**
     * Both shareInfo and onComplete are required. onComplete is a Function0 returning Unit, so a
     * Java caller writes it as a lambda ending in return Unit.INSTANCE.
     */
    void share(@NotNull ShareInfo shareInfo, int shareType, int courseId, int lessonId, int missionId, boolean isActivity, @NotNull Function0<Unit> onComplete);

    @NotNull
    FileResolver3 getResourceHelper();

    @NotNull
    String formatAudioDuration(long duration);

    /**
     * Unlike share, this variant takes no completion callback, and container may be null.
     */
    void shareActivityByWechatTimeline(@NotNull ShareInfo shareInfo, int shareType, int courseId, int lessonId, boolean showPreview, boolean withQrCode, boolean isActivity, int position, @Nullable ViewGroup container);

    @NotNull
    DeleteEpisodeHelper getDeleteEpisodeHelper();

    @NotNull
    ZbPreUnitExamHelper getZbPreUnitExamHelper();

    /**
     * filePath, onSuccess and onFailure are required, while fileName may be null. Each callback
     * receives a Kotlin Pair of two strings and returns Unit.
     */
    void onUploadFileOfPicUploadUtil(@NotNull String filePath, @Nullable String fileName, boolean compress, boolean isPublic, @NotNull Function1<? super Pair<String, String>, Unit> onSuccess, @NotNull Function1<? super Pair<String, String>, Unit> onFailure);

    @NotNull
    FlutterMeddiaCache getFlutterMeddiaCache();

    /**
     * The matcher and the factory below are both typed against CommentPopupFragment and are
     * fetched separately.
     */
    @NotNull
    CommentPopupFragment.Matcher getBaseUnreadCommentPopupFragmentMatcher();

    @NotNull
    CommentPopupFragment.Factory getBaseUnreadCommentPopupFragmentFactory();

    @NotNull
    UnreadCommentViewProvider getUnreadCommentViewProvider();

    /**
     * Here context is required, while the quiz and report methods that follow accept a null
     * context.
     */
    void toReadReplay(@NotNull Context context, @Nullable RepeatReport repeatReport, @Nullable String source, boolean fromReport);

    void toQuizAnswer(@Nullable Context context, @Nullable QuizReport quizReport, int lessonId, int missionId, int quizId, long userId, int questionIndex);

    /**
     * quizReport is required here but nullable in toQuizAnswer above, so callers holding a
     * possibly null report can only use that method.
     */
    void toQuizReport(@Nullable Context context, int lessonId, int missionId, int quizId, @NotNull QuizReport quizReport, long userId, int source, @Nullable String from, @Nullable HighFiveConfig highFiveConfig);

    /**
     * The same missionId lookup is offered in three forms: an ApiCall, a Retrofit Call the caller
     * must execute or enqueue, and a Flow of ZResponse. Each form may be null, so callers need a
     * null check before use.
     */
    @Nullable
    ApiCall<UserMission> buildGetUserMissionCall(int missionId);

    @Nullable
    Call<UserMission> getUserMission(int missionId);

    @Nullable
    Flow<ZResponse<UserMission>> getUserMissionFlow(int missionId);

    @NotNull
    CleanUserDataLogic getCleanUserDataLogic();

    /**
     * The string getter and setter take and return non-null values, whereas the
     * CourseLanguageModel pair below allows null on both sides.
     */
    void setCourseLanguageKiddo(@NotNull String lang);

    @NotNull
    RecommendEqualityChecker getPlaygroundApi();

    @NotNull
    String getCourseLanguageKiddo();

    @Nullable
    CourseLanguageModel getCourseLangData();

    void setCourseLangData(@Nullable CourseLanguageModel courseLangData);

    @Nullable
    ApiCall<ParentsClassRoom> getRoomPreview(int roomId);

    @NotNull
    LessonStore getLessonStore();

    /**
     * textView and text are required. startIndexes, timestamps and endIndexes may each be passed
     * as null.
     */
    @NotNull
    WordPlayer createWordPlayer(@NotNull TextView textView, @NotNull String text, @Nullable List<Integer> startIndexes, @Nullable List<Long> timestamps, @Nullable List<Integer> endIndexes);

    void toFridayMission(@Nullable Activity activity, int missionId, long userId);

    @NotNull
    ChapterMissionStatusStore getChapterMissionStatusStore();

    @NotNull
    PreDownloadTask getZbPreStaticsHelper();

    @NotNull
    EpisodeReportHelperUtil getEpisodeReportHelperUtil();

    /**
     * The episode comes back as a raw JSONObject, or null, rather than as the Episode type
     * imported here.
     */
    @Nullable
    JSONObject getEpisode(int episodeId);

    @NotNull
    EpisodeStore getEpisodeStore();

    void jumpToExhibit(int exhibitType);

    void jumpToDetailExhibit(long exhibitId, long userId, int position, boolean fromRemark, int source);

    @NotNull
    EpisodeReportHelper createEpisodeReportHelper();

    @NotNull
    DeleteUnitExamHelper getDeleteUnitExamHelper();

    @NotNull
    LiteExamInfoManager getLiteExamInfoManager();

    @NotNull
    UnitExamInfoManager getUnitExamInfoManager();

    @NotNull
    BaseSubjectPageRouterAbility createBaseSubjectPageRouterAbility();

    @NotNull
    YfdTvTimeTickerFactory getYfdTvTimeTickerFactory();

    void toWebApp(@Nullable Context context, @Nullable String url, boolean fullScreen, @Nullable String title, boolean landscape);

    @NotNull
    PlaygroundResourceDao getPlaygroundDao();

    /**
     * onFinish is non-null, so callers must supply a callback even when they have nothing to do
     * afterwards.
     */
    void jumpStudyPlanOrHome(int courseId, int lessonId, @NotNull Function0<Unit> onFinish);

    @NotNull
    DatabaseProvider getEpisodeDbStore();

    /**
     * This method and the other no-argument init methods return nothing and report no status, and
     * this contract sets no order among them.
     */
    void initMissionRefreshHelper();

    void initZBLottiePreloadManager();

    void toTestingReport(@Nullable Context context, int lessonId, int missionId, int examId, boolean fromList, int score, int source);

    void toPreviewOrLive(int roomId, @NotNull String source);

    void setPreloadHit(int episodeId, long size);

    /**
     * The boolean result is the only signal of the outcome, and activity may be null.
     */
    boolean clearListCallback(@Nullable Activity activity);

    @NotNull
    VidstoryReadReportHelper getVidstoryReadReportHelper(@NotNull VidstoryChapter chapter, @NotNull VidstoryReport report);

    @NotNull
    PlaygroundRepoCleaner getPlaygroundRepoCleaner(@NotNull FragmentActivity activity);

    void initPreDownloader();

    /**
     * All ids here are plain ints except userId, which is a long, as in the other quiz and report
     * entry points.
     */
    void toLandscapeQuiz(@Nullable Context context, int lessonId, int missionId, int quizId, int episodeId, long userId, int source);

    void jumpToUnreadRemark(@Nullable ShowRemark showRemark, int position);

    @NotNull
    AppService getAppService();

    @NotNull
    EpisodeUtil getEpisodeUtil();

    @NotNull
    Reporter getLogUtils();

    @Nullable
    BaseActivityLifecycle getEpisodeMissionLifecycleCallback();

    @NotNull
    MathResourceCacheStorage getMathResourceCacheStorage();

    @NotNull
    FileResolver2 getResourceHelperStaticProxy();

    @NotNull
    PageRoute getPageRoute();

    @NotNull
    MissionManager getMissionManager();

    @NotNull
    ExhibitStore getExhibitStore();

    @NotNull
    VoiceCommentCache getVoiceCommentCache();

    @NotNull
    PicbookPopDialogManager getPicbookPopDialogManager();

    @NotNull
    ExamStore getExamStore();

    void toTestingReportWithQuizReport(@Nullable Context context, int lessonId, int missionId, @NotNull QuizReport quizReport, int examId, boolean fromList, int source);

    /**
     * This is a Kotlin suspend function seen from Java. The caller passes a Continuation that
     * receives the File, and the returned Object is either the result or Kotlin's coroutine
     * suspension marker, meaning the File will arrive later through the continuation.
     */
    @Nullable
    Object getSalvageZipFile(@Nullable String url, @NotNull Continuation<? super File> continuation);

    /**
     * imageUrls is a nullable array, and source is nullable too.
     */
    void toWritingReport(@NotNull Context context, int lessonId, int missionId, int episodeId, long userId, @Nullable String[] imageUrls, @Nullable String source);

    void toLessonIntro(@Nullable Context context, int lessonId, @Nullable String title, int missionId, @Nullable String coverUrl, boolean fromHome, boolean autoPlay, @Nullable String source);

    /**
     * Fragment and Activity are unrelated types, so a Java call toChoosePicture(null) does not
     * compile until the null is cast to one of them.
     */
    void toChoosePicture(@Nullable Fragment fragment);

    void toChoosePicture(@Nullable Activity activity);

    void toEpisodeCoverActivity(@Nullable Context context, @NotNull Mission mission, int lessonId, int source);

    /**
     * finished and the three ids go in, and only a boolean comes back.
     */
    boolean handleShouldShowIpFinish(boolean finished, int lessonId, int missionId, int episodeId);

    /**
     * episode may be null, while size is always a primitive long.
     */
    void calcAndUploadEpisodePreSize(@Nullable Episode episode, long size, int source);

    @NotNull
    VoiceDownloadCancelUtil createVoiceDownloadCancelUtil();

    /**
     * activity is required, but predicate is a nullable Function0, so implementations must accept
     * a call with no callback.
     */
    void onDay5MissionClick(@NotNull Activity activity, int missionId, @Nullable Function0<Unit> predicate);
    /**
     * Like most getters in this contract, the two below are declared non-null, so an
     * implementation may not return null from them.
     */
    @NotNull
    ZebraCallVideoUrlProvider getZebraCallVideoUrlProvider();
    @NotNull
    RemarkAddPointJobFactory getRemarkAddPointJobFactory();
}
