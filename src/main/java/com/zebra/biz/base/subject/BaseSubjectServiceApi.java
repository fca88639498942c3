package com.zebra.biz.base.subject;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.resources.CourseLanguageModel;
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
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
import com.vallenix.android.zebraenglish.util.ActivityUtilService;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import retrofit2.Call;

import unnamed.ActivityZb;
import unnamed.AppService;
import unnamed.Base;
import unnamed.BaseActivityLifecycle;
import unnamed.BaseSubjectPageRouterAbility;
import unnamed.ChapterMissionStatusStore;
import unnamed.CleanUserDataLogic;
import unnamed.CommentPopupFragment;
import unnamed.Continuation;
import unnamed.DatabaseProvider;
import unnamed.DeleteEpisodeHelper;
import unnamed.DeleteUnitExamHelper;
import unnamed.EpisodeReportHelper;
import unnamed.EpisodeReportHelperUtil;
import unnamed.EpisodeStore;
import unnamed.EpisodeUtil;
import unnamed.ExamStore;
import unnamed.ExhibitStore;
import unnamed.FileResolver2;
import unnamed.FileResolver3;
import unnamed.FlutterMeddiaCache;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LessonStore;
import unnamed.LiteExamInfoManager;
import unnamed.LogUtils;
import unnamed.MathResourceCacheStorage;
import unnamed.MissionManager;
import unnamed.PageRoute;
import unnamed.PicbookPopDialogManager;
import unnamed.PlaygroundRepoCleaner;
import unnamed.PlaygroundResourceDao;
import unnamed.PreDownloadTask;
import unnamed.RecommendEqualityChecker;
import unnamed.RemarkAddPointJobFactory;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.UnitExamInfoManager;
import unnamed.Unit;
import unnamed.UnreadCommentViewProvider;
import unnamed.VoiceCommentCache;
import unnamed.VoiceDownloadCancelUtil;
import unnamed.WordPlayer;
import unnamed.YfdTvTimeTickerFactory;
import unnamed.ZResponse;
import unnamed.ZbPreUnitExamHelper;
import unnamed.ZebraCallVideoUrlProvider;

/**
 * Singleton facade that forwards every call either to a BaseSubjectService or to an
 * ActivityUtilService implementation chosen once at construction. Navigation helpers such as
 * openUrl, toHome, toPractice, toWordGame and the resource lookups go to the ActivityUtilService
 * delegate, and everything else goes to the BaseSubjectService delegate, so moving a method
 * between the two interfaces means changing which field it forwards to.
 */
public final class BaseSubjectServiceApi implements BaseSubjectService, ActivityUtilService {

    /**
     * Built eagerly when the class loads, so the router must be able to answer service lookups by
     * the time any code first touches INSTANCE. Otherwise the loader fallback is the only source
     * of the delegates.
     */
    @NotNull
    public static final BaseSubjectServiceApi INSTANCE = new BaseSubjectServiceApi();

    /**
     * Fixed for the life of the process: an implementation registered with the router after
     * INSTANCE is built is never seen by this facade.
     */
    private final BaseSubjectService baseSubjectServiceDelegate;
    private final ActivityUtilService activityUtilServiceDelegate;

    /**
     * Private so the delegates are resolved exactly once, through INSTANCE.
     */
    private BaseSubjectServiceApi() {
        // Resolve each delegate from the router, falling back to the loader helper when none is registered.
        BaseSubjectService baseSubjectService = (BaseSubjectService) RouterUtils.getService(BaseSubjectService.class);
        // The router result takes priority; the loader is consulted only when the router returns
        // null. If both yield null, the field stays null and every forwarding method that uses it
        // throws NullPointerException on first call, not here.
        if (baseSubjectService == null) {
            // The INSTANCE read has no effect on the static load call below; it only touches the
            // singleton.
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;

            baseSubjectService = (BaseSubjectService) ServiceLoaderHelper.load(BaseSubjectService.class);
        }
        this.baseSubjectServiceDelegate = baseSubjectService;

        // Resolved independently of the first delegate, so one service can come from the router
        // while the other comes from the loader.
        ActivityUtilService activityUtilService = (ActivityUtilService) RouterUtils.getService(ActivityUtilService.class);
        if (activityUtilService == null) {
            ServiceLoaderHelper serviceLoaderHelper2 = ServiceLoaderHelper.INSTANCE;

            activityUtilService = (ActivityUtilService) ServiceLoaderHelper.load(ActivityUtilService.class);
        }
        this.activityUtilServiceDelegate = activityUtilService;
    }

    /**
     * Returns null whenever the delegate does; callers must handle a missing call object.
     */
    @Override
    @Nullable
    public ApiCall<UserMission> buildGetUserMissionCall(int i) {
        return this.baseSubjectServiceDelegate.buildGetUserMissionCall(i);
    }

    @Override
    public void calcAndUploadEpisodePreSize(@Nullable Episode episode, long j, int i) {
        this.baseSubjectServiceDelegate.calcAndUploadEpisodePreSize(episode, j, i);
    }

    @Override
    public boolean clearListCallback(@Nullable Activity activity) {
        return this.baseSubjectServiceDelegate.clearListCallback(activity);
    }

    @Override
    @NotNull
    public BaseSubjectPageRouterAbility createBaseSubjectPageRouterAbility() {
        return this.baseSubjectServiceDelegate.createBaseSubjectPageRouterAbility();
    }

    @Override
    @NotNull
    public EpisodeReportHelper createEpisodeReportHelper() {
        return this.baseSubjectServiceDelegate.createEpisodeReportHelper();
    }

    @Override
    @NotNull
    public VoiceDownloadCancelUtil createVoiceDownloadCancelUtil() {
        return this.baseSubjectServiceDelegate.createVoiceDownloadCancelUtil();
    }

    /**
     * Only the view and text are required; the three optional lists are passed through as null if
     * absent, and the delegate decides how a missing list is treated.
     */
    @Override
    @NotNull
    public WordPlayer createWordPlayer(@NotNull TextView textView, @NotNull String str, @Nullable List<Integer> list, @Nullable List<Long> list2, @Nullable List<Integer> list3) {
        // Fails fast with the Kotlin parameter name so a null from Java callers is reported here
        // rather than deep inside the delegate.
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(str, "text");
        return this.baseSubjectServiceDelegate.createWordPlayer(textView, str, list, list2, list3);
    }

    @Override
    @NotNull
    public String formatAudioDuration(long j) {
        return this.baseSubjectServiceDelegate.formatAudioDuration(j);
    }

    @Override
    @NotNull
    public AppService getAppService() {
        return this.baseSubjectServiceDelegate.getAppService();
    }

    @Override
    @NotNull
    public CommentPopupFragment.Factory getBaseUnreadCommentPopupFragmentFactory() {
        return this.baseSubjectServiceDelegate.getBaseUnreadCommentPopupFragmentFactory();
    }

    @Override
    @NotNull
    public CommentPopupFragment.Matcher getBaseUnreadCommentPopupFragmentMatcher() {
        return this.baseSubjectServiceDelegate.getBaseUnreadCommentPopupFragmentMatcher();
    }

    @Override
    @NotNull
    public ChapterMissionStatusStore getChapterMissionStatusStore() {
        return this.baseSubjectServiceDelegate.getChapterMissionStatusStore();
    }

    @Override
    @NotNull
    public CleanUserDataLogic getCleanUserDataLogic() {
        return this.baseSubjectServiceDelegate.getCleanUserDataLogic();
    }

    @Override
    @Nullable
    public CourseLanguageModel getCourseLangData() {
        return this.baseSubjectServiceDelegate.getCourseLangData();
    }

    @Override
    @NotNull
    public String getCourseLanguageKiddo() {
        return this.baseSubjectServiceDelegate.getCourseLanguageKiddo();
    }

    @Override
    @NotNull
    public DeleteEpisodeHelper getDeleteEpisodeHelper() {
        return this.baseSubjectServiceDelegate.getDeleteEpisodeHelper();
    }

    @Override
    @NotNull
    public DeleteUnitExamHelper getDeleteUnitExamHelper() {
        return this.baseSubjectServiceDelegate.getDeleteUnitExamHelper();
    }

    @Override
    @Nullable
    public JSONObject getEpisode(int i) {
        return this.baseSubjectServiceDelegate.getEpisode(i);
    }

    @Override
    @NotNull
    public DatabaseProvider getEpisodeDbStore() {
        return this.baseSubjectServiceDelegate.getEpisodeDbStore();
    }

    @Override
    @Nullable
    public BaseActivityLifecycle getEpisodeMissionLifecycleCallback() {
        return this.baseSubjectServiceDelegate.getEpisodeMissionLifecycleCallback();
    }

    @Override
    @NotNull
    public EpisodeReportHelperUtil getEpisodeReportHelperUtil() {
        return this.baseSubjectServiceDelegate.getEpisodeReportHelperUtil();
    }

    @Override
    @NotNull
    public EpisodeStore getEpisodeStore() {
        return this.baseSubjectServiceDelegate.getEpisodeStore();
    }

    @Override
    @NotNull
    public EpisodeUtil getEpisodeUtil() {
        return this.baseSubjectServiceDelegate.getEpisodeUtil();
    }

    @Override
    @NotNull
    public ExamStore getExamStore() {
        return this.baseSubjectServiceDelegate.getExamStore();
    }

    @Override
    @NotNull
    public ExhibitStore getExhibitStore() {
        return this.baseSubjectServiceDelegate.getExhibitStore();
    }

    @Override
    @NotNull
    public FlutterMeddiaCache getFlutterMeddiaCache() {
        return this.baseSubjectServiceDelegate.getFlutterMeddiaCache();
    }

    @Override
    @NotNull
    public LessonStore getLessonStore() {
        return this.baseSubjectServiceDelegate.getLessonStore();
    }

    @Override
    @NotNull
    public LiteExamInfoManager getLiteExamInfoManager() {
        return this.baseSubjectServiceDelegate.getLiteExamInfoManager();
    }

    @Override
    @NotNull
    public LogUtils getLogUtils() {
        return this.baseSubjectServiceDelegate.getLogUtils();
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getMathResourceCacheStorage() {
        return this.baseSubjectServiceDelegate.getMathResourceCacheStorage();
    }

    @Override
    @NotNull
    public MissionManager getMissionManager() {
        return this.baseSubjectServiceDelegate.getMissionManager();
    }

    @Override
    @NotNull
    public PageRoute getPageRoute() {
        return this.baseSubjectServiceDelegate.getPageRoute();
    }

    @Override
    @NotNull
    public PicbookPopDialogManager getPicbookPopDialogManager() {
        return this.baseSubjectServiceDelegate.getPicbookPopDialogManager();
    }

    @Override
    @NotNull
    public RecommendEqualityChecker getPlaygroundApi() {
        return this.baseSubjectServiceDelegate.getPlaygroundApi();
    }

    @Override
    @NotNull
    public PlaygroundResourceDao getPlaygroundDao() {
        return this.baseSubjectServiceDelegate.getPlaygroundDao();
    }

    @Override
    @NotNull
    public PlaygroundRepoCleaner getPlaygroundRepoCleaner(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        return this.baseSubjectServiceDelegate.getPlaygroundRepoCleaner(fragmentActivity);
    }

    @Override
    @NotNull
    public RemarkAddPointJobFactory getRemarkAddPointJobFactory() {
        return this.baseSubjectServiceDelegate.getRemarkAddPointJobFactory();
    }

    @Override
    @NotNull
    public FileResolver3 getResourceHelper() {
        return this.baseSubjectServiceDelegate.getResourceHelper();
    }

    @Override
    @NotNull
    public FileResolver2 getResourceHelperStaticProxy() {
        return this.baseSubjectServiceDelegate.getResourceHelperStaticProxy();
    }

    @Override
    @Nullable
    public ApiCall<ParentsClassRoom> getRoomPreview(int i) {
        return this.baseSubjectServiceDelegate.getRoomPreview(i);
    }

    /**
     * Suspend-style entry point: the continuation resumes with the File, and the returned Object
     * may be a suspension marker rather than the result, so callers must not cast it directly to
     * File.
     */
    @Override
    @Nullable
    public Object getSalvageZipFile(@Nullable String str, @NotNull Continuation<? super File> continuation) {
        // The nullable name is passed through unchanged; the delegate decides what a null name
        // yields.
        return this.baseSubjectServiceDelegate.getSalvageZipFile(str, continuation);
    }

    @Override
    @NotNull
    public UnitExamInfoManager getUnitExamInfoManager() {
        return this.baseSubjectServiceDelegate.getUnitExamInfoManager();
    }

    @Override
    @NotNull
    public UnreadCommentViewProvider getUnreadCommentViewProvider() {
        return this.baseSubjectServiceDelegate.getUnreadCommentViewProvider();
    }

    @Override
    @Nullable
    public Call<UserMission> getUserMission(int i) {
        return this.baseSubjectServiceDelegate.getUserMission(i);
    }

    /**
     * May return null instead of an empty flow, so collectors must check before collecting.
     */
    @Override
    @Nullable
    public Flow<ZResponse<UserMission>> getUserMissionFlow(int i) {
        return this.baseSubjectServiceDelegate.getUserMissionFlow(i);
    }

    @Override
    @NotNull
    public Base getVidstoryReadReportHelper(@NotNull VidstoryChapter vidstoryChapter, @NotNull VidstoryReport vidstoryReport) {
        Intrinsics.checkNotNullParameter(vidstoryChapter, "vidstoryChapter");
        Intrinsics.checkNotNullParameter(vidstoryReport, "vidstoryReport");
        return this.baseSubjectServiceDelegate.getVidstoryReadReportHelper(vidstoryChapter, vidstoryReport);
    }

    @Override
    @NotNull
    public VoiceCommentCache getVoiceCommentCache() {
        return this.baseSubjectServiceDelegate.getVoiceCommentCache();
    }

    @Override
    @NotNull
    public YfdTvTimeTickerFactory getYfdTvTimeTickerFactory() {
        return this.baseSubjectServiceDelegate.getYfdTvTimeTickerFactory();
    }

    @Override
    @NotNull
    public PreDownloadTask getZbPreStaticsHelper() {
        return this.baseSubjectServiceDelegate.getZbPreStaticsHelper();
    }

    @Override
    @NotNull
    public ZbPreUnitExamHelper getZbPreUnitExamHelper() {
        return this.baseSubjectServiceDelegate.getZbPreUnitExamHelper();
    }

    @Override
    @NotNull
    public ZebraCallVideoUrlProvider getZebraCallVideoUrlProvider() {
        return this.baseSubjectServiceDelegate.getZebraCallVideoUrlProvider();
    }

    @Override
    public boolean handleShouldShowIpFinish(boolean z, int i, int i2, int i3) {
        return this.baseSubjectServiceDelegate.handleShouldShowIpFinish(z, i, i2, i3);
    }

    /**
     * Deliberately does nothing: both delegates are already resolved in the constructor, and the
     * context is neither stored nor forwarded to either of them.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void initMissionRefreshHelper() {
        this.baseSubjectServiceDelegate.initMissionRefreshHelper();
    }

    @Override
    public void initPreDownloader() {
        this.baseSubjectServiceDelegate.initPreDownloader();
    }

    @Override
    public void initZBLottiePreloadManager() {
        this.baseSubjectServiceDelegate.initZBLottiePreloadManager();
    }

    /**
     * The callback is required and passed through as is; whether and when it runs is decided by
     * the delegate.
     */
    @Override
    public void jumpStudyPlanOrHome(int i, int i2, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "func");
        this.baseSubjectServiceDelegate.jumpStudyPlanOrHome(i, i2, function0);
    }

    @Override
    public void jumpToDetailExhibit(long j, long j2, int i, boolean z, int i2) {
        this.baseSubjectServiceDelegate.jumpToDetailExhibit(j, j2, i, z, i2);
    }

    @Override
    public void jumpToExhibit(int i) {
        this.baseSubjectServiceDelegate.jumpToExhibit(i);
    }

    @Override
    public void jumpToUnreadRemark(@Nullable ShowRemark showRemark, int i) {
        this.baseSubjectServiceDelegate.jumpToUnreadRemark(showRemark, i);
    }

    /**
     * Unlike the activity, the completion callback may be null here.
     */
    @Override
    public void onDay5MissionClick(@NotNull Activity activity, int i, @Nullable Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.baseSubjectServiceDelegate.onDay5MissionClick(activity, i, function0);
    }

    /**
     * Both the failure and success callbacks are required and receive a pair of strings. The
     * second string argument and both flags may be anything, including a null second string.
     */
    @Override
    public void onUploadFileOfPicUploadUtil(@NotNull String str, @Nullable String str2, boolean z, boolean z2, @NotNull Function1<? super Pair<String, String>, Unit> function1, @NotNull Function1<? super Pair<String, String>, Unit> function12) {
        Intrinsics.checkNotNullParameter(str, "picTypeName");
        Intrinsics.checkNotNullParameter(function1, "onFail");
        Intrinsics.checkNotNullParameter(function12, "onSuccess");
        this.baseSubjectServiceDelegate.onUploadFileOfPicUploadUtil(str, str2, z, z2, function1, function12);
    }

    /**
     * Routed to the ActivityUtilService delegate, not the subject delegate; a null URL is allowed
     * through.
     */
    @Override
    public void openUrl(@NotNull Context context, @Nullable String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activityUtilServiceDelegate.openUrl(context, str);
    }

    @Override
    public void setCourseLangData(@Nullable CourseLanguageModel courseLanguageModel) {
        this.baseSubjectServiceDelegate.setCourseLangData(courseLanguageModel);
    }

    /**
     * The check name comes from a Kotlin property setter; null is rejected even though the setter
     * takes any string.
     */
    @Override
    public void setCourseLanguageKiddo(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.baseSubjectServiceDelegate.setCourseLanguageKiddo(str);
    }

    @Override
    public void setPreloadHit(int i, long j) {
        this.baseSubjectServiceDelegate.setPreloadHit(i, j);
    }

    /**
     * Only the activity and the failure callback are null-checked; the four integer arguments are
     * forwarded without range checks.
     */
    @Override
    public void share(@NotNull ActivityZb activityZb, int i, int i2, int i3, int i4, boolean z, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activityZb, "activityZB");
        Intrinsics.checkNotNullParameter(function0, "onFailedListener");
        this.baseSubjectServiceDelegate.share(activityZb, i, i2, i3, i4, z, function0);
    }

    @Override
    public void shareActivityByWechatTimeline(@NotNull ActivityZb activityZb, int i, int i2, int i3, boolean z, boolean z2, boolean z3, int i4, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activityZb, "activityZB");
        this.baseSubjectServiceDelegate.shareActivityByWechatTimeline(activityZb, i, i2, i3, z, z2, z3, i4, viewGroup);
    }

    /**
     * Answered by the ActivityUtilService delegate; the URL must be non-null.
     */
    @Override
    public boolean shouldIntercept(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        return this.activityUtilServiceDelegate.shouldIntercept(str);
    }

    /**
     * Every argument, including the context and episode, may be null and is forwarded unchecked.
     */
    @Override
    public void toBridgeBookCover(@Nullable Context context, int i, @Nullable Episode episode, int i2, int i3, long j) {
        this.activityUtilServiceDelegate.toBridgeBookCover(context, i, episode, i2, i3, j);
    }

    /**
     * Two overloads so that both an activity and a fragment can start picture selection; both go
     * to the same delegate.
     */
    @Override
    public void toChoosePicture(@Nullable Activity activity) {
        this.baseSubjectServiceDelegate.toChoosePicture(activity);
    }

    @Override
    public void toChoosePicture(@Nullable Fragment fragment) {
        this.baseSubjectServiceDelegate.toChoosePicture(fragment);
    }

    @Override
    public void toEpisodeCoverActivity(@Nullable Context context, @NotNull Mission mission, int i, int i2) {
        Intrinsics.checkNotNullParameter(mission, "mission");
        this.baseSubjectServiceDelegate.toEpisodeCoverActivity(context, mission, i, i2);
    }

    @Override
    public void toFridayMission(@Nullable Activity activity, int i, long j) {
        this.baseSubjectServiceDelegate.toFridayMission(activity, i, j);
    }

    /**
     * The single-argument form and the two tab overloads below differ only in which home tab is
     * requested. The tab overloads reject a null tab, while the activity may be null in all three.
     */
    @Override
    public void toHome(@Nullable Activity activity) {
        this.activityUtilServiceDelegate.toHome(activity);
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity) {
        this.activityUtilServiceDelegate.toHomeWithFinishAll(activity);
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageCurryTab homePageCurryTab) {
        Intrinsics.checkNotNullParameter(homePageCurryTab, "tab");
        this.activityUtilServiceDelegate.toHomeWithFinishAll(activity, homePageCurryTab);
    }

    @Override
    public void toHomeWithFinishAll(@Nullable Activity activity, @NotNull HomePageTab homePageTab) {
        Intrinsics.checkNotNullParameter(homePageTab, "tab");
        this.activityUtilServiceDelegate.toHomeWithFinishAll(activity, homePageTab);
    }

    @Override
    public void toLandscapeQuiz(@Nullable Context context, int i, int i2, int i3, int i4, long j, int i5) {
        this.baseSubjectServiceDelegate.toLandscapeQuiz(context, i, i2, i3, i4, j, i5);
    }

    @Override
    public void toLearnCharacter(@Nullable Context context, int i, int i2, int i3, long j, int i4) {
        this.activityUtilServiceDelegate.toLearnCharacter(context, i, i2, i3, j, i4);
    }

    @Override
    public void toLessonIntro(@Nullable Context context, int i, @Nullable String str, int i2, @Nullable String str2, boolean z, boolean z2, @Nullable String str3) {
        this.baseSubjectServiceDelegate.toLessonIntro(context, i, str, i2, str2, z, z2, str3);
    }

    @Override
    public void toLetterAlphabet(@Nullable Context context, int i, @Nullable Episode episode, int i2, long j) {
        this.activityUtilServiceDelegate.toLetterAlphabet(context, i, episode, i2, j);
    }

    @Override
    public void toPractice(@Nullable Context context, int i, int i2, int i3, int i4, long j) {
        this.activityUtilServiceDelegate.toPractice(context, i, i2, i3, i4, j);
    }

    @Override
    public void toPreviewOrLive(int i, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        this.baseSubjectServiceDelegate.toPreviewOrLive(i, str);
    }

    @Override
    public void toQuizAnswer(@Nullable Context context, @Nullable QuizReport quizReport, int i, int i2, int i3, long j, int i4) {
        this.baseSubjectServiceDelegate.toQuizAnswer(context, quizReport, i, i2, i3, j, i4);
    }

    /**
     * The report object is required, while the optional string and high-five config may be null.
     */
    @Override
    public void toQuizReport(@Nullable Context context, int i, int i2, int i3, @NotNull QuizReport quizReport, long j, int i4, @Nullable String str, @Nullable HighFiveConfig highFiveConfig) {
        Intrinsics.checkNotNullParameter(quizReport, "report");
        this.baseSubjectServiceDelegate.toQuizReport(context, i, i2, i3, quizReport, j, i4, str, highFiveConfig);
    }

    /**
     * Unlike most navigation methods here, the context must be non-null.
     */
    @Override
    public void toReadReplay(@NotNull Context context, @Nullable RepeatReport repeatReport, @Nullable String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseSubjectServiceDelegate.toReadReplay(context, repeatReport, str, z);
    }

    @Override
    public void toTestingReport(@Nullable Context context, int i, int i2, int i3, boolean z, int i4, int i5) {
        this.baseSubjectServiceDelegate.toTestingReport(context, i, i2, i3, z, i4, i5);
    }

    @Override
    public void toTestingReportWithQuizReport(@Nullable Context context, int i, int i2, @NotNull QuizReport quizReport, int i3, boolean z, int i4) {
        Intrinsics.checkNotNullParameter(quizReport, "report");
        this.baseSubjectServiceDelegate.toTestingReportWithQuizReport(context, i, i2, quizReport, i3, z, i4);
    }

    @Override
    public void toWebApp(@Nullable Context context, @Nullable String str, boolean z, @Nullable String str2, boolean z2) {
        this.baseSubjectServiceDelegate.toWebApp(context, str, z, str2, z2);
    }

    @Override
    public void toWordGame(@Nullable Context context, int i, int i2, int i3, long j) {
        this.activityUtilServiceDelegate.toWordGame(context, i, i2, i3, j);
    }

    @Override
    public void toWordPlay(@Nullable Context context, int i, @Nullable Episode episode, int i2, long j, int i3) {
        this.activityUtilServiceDelegate.toWordPlay(context, i, episode, i2, j, i3);
    }

    /**
     * The context is required; the string array and trailing string may be null.
     */
    @Override
    public void toWritingReport(@NotNull Context context, int i, int i2, int i3, long j, @Nullable String[] strArr, @Nullable String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseSubjectServiceDelegate.toWritingReport(context, i, i2, i3, j, strArr, str);
    }

    /**
     * Always returns a non-null string for a non-null URL, as the delegate's signature requires.
     */
    @Override
    @NotNull
    public String getResourceExtension(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        return this.activityUtilServiceDelegate.getResourceExtension(str);
    }

    /**
     * May return null, for example when no stream can be opened. Closing a non-null stream is the
     * caller's job, since this facade does not keep it.
     */
    @Override
    @Nullable
    public InputStream getResourceInputStream(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        return this.activityUtilServiceDelegate.getResourceInputStream(context, str);
    }

}
