/*
 * Implements BaseSubjectService as an ARouter service at /base_subject/BaseSubjectService, which
 * callers look up by that path and use as a hub for subject-level helpers. Most methods are thin
 * factories. Some hand back a process-wide INSTANCE or holder that every caller shares; others
 * build a new object per call, so nothing those objects hold carries from one call to the next.
 * The unsupported entry points all run the same block: only while
 * InvalidCallGuard.isTraceInvalidCallEnabled() is true do they build a one-element Pair array
 * keyed "error" with a stack-trace string and pass it to SlsClog. The class has no fields; the
 * only shared state it writes is ResourceRoomDatabase.instance, in getPlaygroundDao.
 */
package com.zebra.pedia.api.border.base.subject;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom;
import com.zensazo.android.common.imagecrop.CropImage;
import com.zebra.biz.base.subject.BaseSubjectService;
import com.zebra.pedia.api.border.base.subject.internal.EpisodeStore;
import com.zebra.pedia.api.border.base.subject.internal.PreDownloaderInitializer;
import com.zebra.pedia.api.border.base.subject.internal.ResourceRoomDatabase;
import com.zebra.pedia.api.border.base.subject.internal.ZbPreStaticsHelper;
import com.zebra.pedia.api.border.math.internal.ResourceCacheKt;
import com.zebra.service.webapp.WebAppPageRouter;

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

import unnamed.RemarkAddPointJobFactoryImpl;
import unnamed.Utf8CallableUtils;
import unnamed.AppUtils2;
import unnamed.ExhibitStore;
import unnamed.CleanUserDataLogicImpl;
import unnamed.VidstoryReadReportHelperImpl;
import unnamed.ExamStoreProvider;
import unnamed.AppService;
import unnamed.PicbookPopDialogManager;
import unnamed.VidstoryReadReportHelper;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import unnamed.FileResolver;
import unnamed.CleanUserDataLogic;
import unnamed.WordPlayerImpl;
import unnamed.FileResolver2;
import kotlin.Unit;
import unnamed.AppServiceImpl;
import unnamed.UnitExamEvents;
import unnamed.FileResolver3;
import unnamed.MathResourceCacheStorage;
import unnamed.UnreadCommentViewProviderImpl;
import unnamed.PicbookPopDialogManagerImpl;
import unnamed.InvalidCallLogger;
import unnamed.RecommendEqualityChecker;
import unnamed.ZebraCallVideoUrlProviderImpl;
import unnamed.VoiceDownloadCancelUtilImpl;
import unnamed.ZResponse;
import unnamed.FlutterMeddiaCache;
import unnamed.Reporter;
import unnamed.DefaultHolder;
import unnamed.PlaygroundRepoCleaner;
import unnamed.InvalidCallLoggerPt1;
import unnamed.DeleteEpisodeHelperImpl;
import unnamed.DeleteUnitExamHelperImpl;
import unnamed.ZebraCallVideoUrlProvider;
import unnamed.Logger4;
import unnamed.EpisodeReportHelperImpl;
import unnamed.ImagePickerUtils;
import unnamed.ExhibitStoreImpl;
import unnamed.FlutterMeddiaCacheHolder;
import unnamed.SingletonHost;
import unnamed.PlaygroundApiImpl;
import unnamed.MissionManager;
import unnamed.EpisodeDatabase;
import unnamed.ZbPreUnitExamHelper;
import unnamed.LiteExamInfoManagerImpl;
import unnamed.ResourceUrlCollector;
import unnamed.InvalidCallReporter3;
import unnamed.PageRouteImpl;
import unnamed.DatabaseProvider;
import unnamed.PreDownloadTask;
import unnamed.BaseSubjectPageRouterAbilityImpl;
import unnamed.BaseActivityLifecycle;
import unnamed.EpisodeReportHelper;
import unnamed.UnitExamInfoManager;
import unnamed.UnreadCommentPopupHelper;
import kotlin.coroutines.Continuation;
import unnamed.ImagePickerUtils2;
import unnamed.PlaygroundResourceDao;
import unnamed.EpisodeReportHelperUtil;
import unnamed.EpisodeReportHelperUtilImpl;
import unnamed.LessonStore;
import unnamed.InvalidCallGuard;
import unnamed.PageRoute;
import unnamed.VoiceCommentCache;
import unnamed.EpisodeUtil;
import unnamed.LiteExamInfoManager;
import unnamed.YfdTvTimeTickerFactory;
import unnamed.BaseSubjectPageRouterAbility;
import unnamed.RemarkAddPointJobFactory;
import unnamed.VoiceDownloadCancelUtil;
import com.vallenix.android.zebraenglish.predownloader.predownload.ResourceHelperAdapter;
import unnamed.CommentPopupFragment;
import unnamed.ChapterMissionStatusStore;
import unnamed.DeleteEpisodeHelper;
import unnamed.ExamStore;
import unnamed.WordPlayer;
import unnamed.UnreadCommentViewProvider;
import unnamed.PlaygroundRepoCleanerImpl;
import unnamed.DeleteUnitExamHelper;
import unnamed.InvalidCallLogger3;
import unnamed.LogUtil;

// Entry points that are not supported here report an "/invalidCall" log entry and return a neutral value.
@Route(path = "/base_subject/BaseSubjectService")
public final class BaseSubjectServiceImpl implements BaseSubjectService {
    /**
     * Returns false without running the trace block, so a call here leaves no log entry; the
     * activity is never read.
     */
    @Override
    public boolean clearListCallback(@Nullable Activity activity) {
        return false;
    }

    /**
     * Nothing is calculated or uploaded; episode, j and i are ignored and only the guarded trace
     * runs.
     */
    @Override
    public void calcAndUploadEpisodePreSize(@Nullable Episode episode, long j, int i) {
        // The stack-trace string is built only when the guard returns true, so when tracing is off
        // this method has no effect at all.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            // The stack-trace string is the only payload. It is wrapped with the key "error" in a
            // one-element array because logToConan takes its pairs as an array.
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * Empty body with no trace, so hit reports for any hitType and episodeId are dropped without a
     * record.
     */
    @Override
    public void setPreloadHit(int hitType, long episodeId) {
    }

    /**
     * Builds a new helper on each call; a caller that needs one report to span several calls must
     * keep the returned object itself.
     */
    @Override
    @NotNull
    public EpisodeReportHelper createEpisodeReportHelper() {
        return new EpisodeReportHelperImpl();
    }

    /**
     * None of the five arguments reaches the returned object; the player is built with the
     * no-argument constructor whatever text or lists are passed.
     */
    @Override
    @NotNull
    public WordPlayer createWordPlayer(@NotNull TextView textView, @NotNull String text, @Nullable List<Integer> list, @Nullable List<Long> list2, @Nullable List<Integer> list3) {
        return new WordPlayerImpl();
    }

    /**
     * After the guarded trace this returns null for every i, so callers must handle a null call
     * object before executing anything.
     */
    @Override
    @Nullable
    public ApiCall<UserMission> buildGetUserMissionCall(int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * Returns "" for any j, including 0 and negative values, so a label bound to this result shows
     * empty text.
     */
    @Override
    @NotNull
    public String formatAudioDuration(long j) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return "";
    }

    /**
     * Hands out the shared ResourceUrlCollector.INSTANCE as the EpisodeUtil, so every caller works
     * on the same object.
     */
    @Override
    @NotNull
    public EpisodeUtil getEpisodeUtil() {
        return ResourceUrlCollector.INSTANCE;
    }

    /**
     * A new Utf8CallableUtils is built on each call and returned as the MissionManager, so no
     * state is carried between calls.
     */
    @Override
    @NotNull
    public MissionManager getMissionManager() {
        return new Utf8CallableUtils();
    }

    /**
     * Returns null after the guarded trace; setCourseLangData stores nothing, so this stays null
     * even after a value has been set.
     */
    @Override
    @Nullable
    public CourseLanguageModel getCourseLangData() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * Returns null for every i, so no episode JSON is ever produced here.
     */
    @Override
    @Nullable
    public JSONObject getEpisode(int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * Returns the shared FlutterMeddiaCacheHolder.INSTANCE; all callers see one cache object.
     */
    @Override
    @NotNull
    public FlutterMeddiaCache getFlutterMeddiaCache() {
        return FlutterMeddiaCacheHolder.INSTANCE;
    }

    /**
     * Returns null for every room id after the guarded trace, so callers must not enqueue the
     * result.
     */
    @Override
    @Nullable
    public ApiCall<ParentsClassRoom> getRoomPreview(int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * Returns the shared ExamStoreProvider.INSTANCE as the ExamStore.
     */
    @Override
    @NotNull
    public ExamStore getExamStore() {
        return ExamStoreProvider.INSTANCE;
    }

    /**
     * A Kotlin suspend function seen from Java: the Continuation is the hidden callback parameter.
     * Because a plain null is returned rather than the suspension marker, the call finishes at
     * once with a null File and the continuation is never resumed later.
     */
    @Override
    @Nullable
    public Object getSalvageZipFile(@Nullable String str, @NotNull Continuation<? super File> continuation) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * Exposes the shared EpisodeDatabase.INSTANCE as the DatabaseProvider for episode data.
     */
    @Override
    @NotNull
    public DatabaseProvider getEpisodeDbStore() {
        return EpisodeDatabase.INSTANCE;
    }

    /**
     * A new PageRouteImpl per call.
     */
    @Override
    @NotNull
    public PageRoute getPageRoute() {
        return new PageRouteImpl();
    }

    /**
     * A new router ability per call, so callers do not share one object.
     */
    @Override
    @NotNull
    public BaseSubjectPageRouterAbility createBaseSubjectPageRouterAbility() {
        return new BaseSubjectPageRouterAbilityImpl();
    }

    /**
     * A new ExhibitStoreImpl per call, so anything one store caches is not seen through a later
     * call.
     */
    @Override
    @NotNull
    public ExhibitStore getExhibitStore() {
        return new ExhibitStoreImpl();
    }

    /**
     * The declared type is unnamed.EpisodeStore, while the value is EpisodeStore.INSTANCE from
     * this package's internal subpackage. The two share a simple name, so the declared type is
     * fully qualified to keep them apart.
     */
    @Override
    @NotNull
    public unnamed.EpisodeStore getEpisodeStore() {
        return EpisodeStore.INSTANCE;
    }

    /**
     * A new CleanUserDataLogicImpl per call.
     */
    @Override
    @NotNull
    public CleanUserDataLogic getCleanUserDataLogic() {
        return new CleanUserDataLogicImpl();
    }

    /**
     * Returns the shared EpisodeReportHelperUtilImpl.INSTANCE.
     */
    @Override
    @NotNull
    public EpisodeReportHelperUtil getEpisodeReportHelperUtil() {
        return EpisodeReportHelperUtilImpl.INSTANCE;
    }

    /**
     * Returns the shared DefaultHolder.DEFAULT as the ticker factory.
     */
    @Override
    @NotNull
    public YfdTvTimeTickerFactory getYfdTvTimeTickerFactory() {
        return DefaultHolder.DEFAULT;
    }

    /**
     * A new LiteExamInfoManagerImpl per call.
     */
    @Override
    @NotNull
    public LiteExamInfoManager getLiteExamInfoManager() {
        return new LiteExamInfoManagerImpl();
    }

    /**
     * A new ZebraCallVideoUrlProviderImpl per call.
     */
    @Override
    @NotNull
    public ZebraCallVideoUrlProvider getZebraCallVideoUrlProvider() {
        return new ZebraCallVideoUrlProviderImpl();
    }

    /**
     * No manager is initialised; calling this only runs the guarded trace.
     */
    @Override
    public void initZBLottiePreloadManager() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * A new AppServiceImpl per call.
     */
    @Override
    @NotNull
    public AppService getAppService() {
        return new AppServiceImpl();
    }

    /**
     * Returns the shared DeleteEpisodeHelperImpl.INSTANCE.
     */
    @Override
    @NotNull
    public DeleteEpisodeHelper getDeleteEpisodeHelper() {
        return DeleteEpisodeHelperImpl.INSTANCE;
    }

    @Override
    @NotNull
    public PicbookPopDialogManager getPicbookPopDialogManager() {
        // A new manager on each call.
        return new PicbookPopDialogManagerImpl();
    }

    /**
     * Returns a new InvalidCallLoggerPt1 on each call, typed as ZbPreUnitExamHelper.
     */
    @Override
    @NotNull
    public ZbPreUnitExamHelper getZbPreUnitExamHelper() {
        return new InvalidCallLoggerPt1();
    }

    /**
     * A new cancel utility per call, so a cancel made through one object does not reach another.
     */
    @Override
    @NotNull
    public VoiceDownloadCancelUtil createVoiceDownloadCancelUtil() {
        return new VoiceDownloadCancelUtilImpl();
    }

    /**
     * The popup factory and the matcher below both return UnreadCommentPopupHelper.INSTANCE. The
     * object that builds the popup is therefore the same one that recognises it, and they share
     * its state.
     */
    @Override
    @NotNull
    public CommentPopupFragment.Factory getBaseUnreadCommentPopupFragmentFactory() {
        return UnreadCommentPopupHelper.INSTANCE;
    }

    @Override
    @NotNull
    public CommentPopupFragment.Matcher getBaseUnreadCommentPopupFragmentMatcher() {
        return UnreadCommentPopupHelper.INSTANCE;
    }

    /**
     * Returns the shared ZbPreStaticsHelper.INSTANCE from the internal package, typed as a
     * PreDownloadTask.
     */
    @Override
    @NotNull
    public PreDownloadTask getZbPreStaticsHelper() {
        return ZbPreStaticsHelper.INSTANCE;
    }

    /**
     * Returns null with no trace, so callers must register no lifecycle callback when they get
     * null.
     */
    @Override
    @Nullable
    public BaseActivityLifecycle getEpisodeMissionLifecycleCallback() {
        return null;
    }

    @Override
    @NotNull
    public LessonStore getLessonStore() {
        // Unlike most traced methods, this one still serves a real object. The holder instance is
        // read first and the guarded trace is sent after, so each call is logged when tracing is
        // on and still gets the shared store.
        SingletonHost lessonStore = SingletonHost.InstanceHolder.instance;
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return lessonStore;
    }

    @Override
    @NotNull
    public DeleteUnitExamHelper getDeleteUnitExamHelper() {
        return DeleteUnitExamHelperImpl.INSTANCE;
    }

    /**
     * Lazily creates the resource database the first time a DAO is asked for; later calls reuse
     * the instance stored on ResourceRoomDatabase.
     */
    @Override
    @NotNull
    public PlaygroundResourceDao getPlaygroundDao() {
        ResourceRoomDatabase.Companion companion = ResourceRoomDatabase.Companion;
        Context applicationContext = AppUtils2.getAppContext();
        // The build happens only when the static instance is still null; once it is set, this
        // method just returns its DAO.
        ResourceRoomDatabase resourceRoomDatabase = ResourceRoomDatabase.instance;
        if (resourceRoomDatabase == null) {
            synchronized (companion) {
                // getApplicationContext() is called on the app context so the database is tied to
                // the application rather than any shorter-lived context. "zebra_res_db" is the
                // file Room opens, and changing it would point at a different database file.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext.getApplicationContext(), ResourceRoomDatabase.class, "zebra_res_db");
                resourceRoomDatabase = (ResourceRoomDatabase) databaseBuilder.build();
                // Storing the built database in the static field is what lets later calls skip the
                // builder and share one database.
                ResourceRoomDatabase.instance = resourceRoomDatabase;
            }
        }
        // Every DAO returned comes from the shared database instance, so writes through one DAO
        // are visible through another.
        return resourceRoomDatabase.resourceDao();
    }

    /**
     * The activity is not used; a new cleaner is returned on each call.
     */
    @Override
    @NotNull
    public PlaygroundRepoCleaner getPlaygroundRepoCleaner(@NotNull FragmentActivity activity) {
        return new PlaygroundRepoCleanerImpl();
    }

    @Override
    @NotNull
    public RecommendEqualityChecker getPlaygroundApi() {
        // Same pattern as getLessonStore: the shared PlaygroundApiImpl.INSTANCE is returned even
        // though the guarded trace is sent, so tracing logs the call without blocking it.
        PlaygroundApiImpl playgroundApi = PlaygroundApiImpl.INSTANCE;
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return playgroundApi;
    }

    /**
     * Returns null instead of a flow, so callers must not collect the result without a null check.
     */
    @Override
    @Nullable
    public Flow<ZResponse<UserMission>> getUserMissionFlow(int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    /**
     * The chapter and report are not passed on; a new helper is built without them on each call.
     */
    @Override
    @NotNull
    public VidstoryReadReportHelper getVidstoryReadReportHelper(@NotNull VidstoryChapter vidstoryChapter, @NotNull VidstoryReport vidstoryReport) {
        return new VidstoryReadReportHelperImpl();
    }

    /**
     * Returns false for every combination of arguments after the guarded trace.
     */
    @Override
    public boolean handleShouldShowIpFinish(boolean z, int i, int i2, int i3) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return false;
    }

    /**
     * Empty, with no trace; the context is ignored and no setup happens, so nothing here depends
     * on init being called first.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    /**
     * Runs only the guarded trace; no refresh helper is created.
     */
    @Override
    public void initMissionRefreshHelper() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void initPreDownloader() {
        // The only init method here that does work: the whole job is delegated to
        // PreDownloaderInitializer.initialize().
        PreDownloaderInitializer.initialize();
    }

    /**
     * No navigation happens and func is never invoked, so a caller that continues its flow from
     * that callback does not proceed.
     */
    @Override
    public void jumpStudyPlanOrHome(int i, int i2, @NotNull Function0<Unit> func) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * Only the guarded trace runs; no exhibit page is opened for any i.
     */
    @Override
    public void jumpToExhibit(int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * All five arguments are ignored and no page is opened.
     */
    @Override
    public void jumpToDetailExhibit(long j, long j2, int i, boolean z, int i2) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * The remark is not read and no page is opened.
     */
    @Override
    public void jumpToUnreadRemark(@Nullable ShowRemark showRemark, int i) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * No mission is opened and function0 is never invoked, whether or not it is null.
     */
    @Override
    public void onDay5MissionClick(@NotNull Activity activity, int i, @Nullable Function0<Unit> function0) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * Neither onFail nor onSuccess is called and no file is uploaded, so a caller that waits for
     * one of these callbacks gets no reply from this call.
     */
    @Override
    public void onUploadFileOfPicUploadUtil(@NotNull String picTypeName, @Nullable String fileName, boolean delete, boolean correct, @NotNull Function1<? super Pair<String, String>, Unit> onFail, @NotNull Function1<? super Pair<String, String>, Unit> onSuccess) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * Nothing is stored, so getCourseLangData keeps returning null after this call.
     */
    @Override
    public void setCourseLangData(@Nullable CourseLanguageModel courseLanguageModel) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * The value is discarded, so getCourseLanguageKiddo still returns "" afterwards.
     */
    @Override
    public void setCourseLanguageKiddo(@NotNull String value) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    /**
     * No share is made and onFailedListener is never invoked, so the caller gets no failure signal
     * either.
     */
    @Override
    public void share(@NotNull ShareInfo activityZB, int id, int type, int i3, int i4, boolean z, @NotNull Function0<Unit> onFailedListener) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void shareActivityByWechatTimeline(@NotNull ShareInfo activityZB, int i,
                                              int i2, int i3,
                                              boolean z, boolean z2, boolean z3,
                                              int i4, @Nullable ViewGroup viewGroup) {
        // Every flag, the share info and the view group are ignored; only the guarded trace runs.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toChoosePicture(@Nullable Activity activity) {
        // Three picker paths are tried in a fixed order, and every intent uses request code 200.
        // The activity's onActivityResult must match 200 to see the chosen image.
        if (ImagePickerUtils.isAndroid16OrAbove()) {
            try {
                // On success the return skips the open-document fallback below, so at most one
                // picker is started.
                activity.startActivityForResult(ImagePickerUtils.createPickImagesIntent("image/*", 1), 200);
                return;
            } catch (ActivityNotFoundException | SecurityException exception) {
                ImagePickerUtils2.getCropOptions().warn(exception, "open system photo picker failed, fallback to open document");
            }
            try {
                // The fallback uses the same MIME type and request code, so the result handler
                // needs no separate case for it.
                activity.startActivityForResult(ImagePickerUtils.createOpenDocumentIntent("image/*", 1), 200);
            } catch (ActivityNotFoundException | SecurityException exception) {
                // If this fails too, only a warning is written and no picker opens, so the
                // activity receives no result at all.
                ImagePickerUtils2.getCropOptions().warn(exception, "open document failed");
            }
        } else if (ImagePickerUtils2.isOldMiui()) {
            // The intent for this branch is built from the activity itself; its result returns to
            // that activity's onActivityResult.
            Intent imagePickerIntent = ImagePickerUtils2.createImagePickerIntent(activity);
            try {
                activity.startActivityForResult(imagePickerIntent, 200);
            } catch (Exception e) {
                // Any exception is caught here and passed to Logger4.DEFAULT, so a failed launch
                // never reaches the caller.
                Logger4.DEFAULT.e(e);
            }
        } else {
            // The default path has no try block, so a missing gallery app surfaces as an exception
            // in the caller.
            activity.startActivityForResult(CropImage.createPickPhotoIntent(activity, CropImage.PickPhotoType.GALLERY), 200);
        }
    }

    @Override
    public void toEpisodeCoverActivity(@Nullable Context context, @NotNull Mission mission, int i, int i2) {
        // No cover screen is opened; the mission and indexes are ignored.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toFridayMission(@Nullable Activity activity, int i, long j) {
        // Only the guarded trace runs; the activity is not touched.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toLandscapeQuiz(@Nullable Context context, int i, int i2, int grade, int i3, long j, int i4) {
        // No quiz screen is started for any grade or id.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toLessonIntro(@Nullable Context context, int i, @Nullable String str, int grade, @Nullable String pack, boolean freeLesson, boolean preview, @Nullable String str4) {
        // Every argument, including freeLesson and preview, is ignored.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toPreviewOrLive(int i, @NotNull String source) {
        // The source string is ignored and nothing is opened.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toQuizAnswer(@Nullable Context context, @Nullable QuizReport quizReport, int i, int i2, int grade, long j, int i3) {
        // The quiz report is not read; only the guarded trace runs.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toQuizReport(@Nullable Context context, int i, int i2, int grade, @NotNull QuizReport report, long j, int i3, @Nullable String pack, @Nullable HighFiveConfig config) {
        // Neither the report nor the HighFiveConfig is used.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toReadReplay(@NotNull Context context, @Nullable RepeatReport repeatReport, @Nullable String str, boolean z) {
        // The context and repeat report are ignored; no replay is started.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toTestingReport(@Nullable Context context, int i, int i2, int grade, boolean pack, int i3, int i4) {
        // Only the guarded trace runs; no report page is opened.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toTestingReportWithQuizReport(@Nullable Context context, int i, int i2, @NotNull QuizReport report, int grade, boolean pack, int i5) {
        // Only the guarded trace runs; the quiz report is not read.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    public void toWebApp(@Nullable Context context, @Nullable String ss, boolean b, @Nullable String ss2, boolean b2) {
        // The Kotlin default-argument mask 992 is 32+64+128+256+512, which sets bits 5 through 9.
        // The five values after b2 are therefore placeholders, and those parameters take their
        // declared defaults, while the caller's five arguments pass through unchanged.
        WebAppPageRouter.startWebAppActivity$default(context, ss, b, ss2, b2, false, null, 0, null, null, 992);
    }

    @Override
    public void toWritingReport(@NotNull Context context, int i, int i2, int grade, long j, @Nullable String[] strArr, @Nullable String source) {
        // strArr and source are ignored; no writing report is opened.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }

    @Override
    @Nullable
    public Call<UserMission> getUserMission(int i) {
        // Returns null in place of a call object for every i, like buildGetUserMissionCall.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return null;
    }

    @Override
    @NotNull
    public VoiceCommentCache getVoiceCommentCache() {
        // A new InvalidCallLogger is returned on each call as the VoiceCommentCache.
        return new InvalidCallLogger();
    }

    @Override
    @NotNull
    public Reporter getLogUtils() {
        // A new InvalidCallReporter3 per call, typed as Reporter.
        return new InvalidCallReporter3();
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getMathResourceCacheStorage() {
        // Delegates to the getMathResourceCacheStorage function in the math internal package's
        // ResourceCacheKt, so the storage comes from there.
        return ResourceCacheKt.getMathResourceCacheStorage();
    }

    @Override
    @NotNull
    public ChapterMissionStatusStore getChapterMissionStatusStore() {
        // A new InvalidCallLogger3 per call, typed as ChapterMissionStatusStore.
        return new InvalidCallLogger3();
    }

    @Override
    @NotNull
    public UnitExamInfoManager getUnitExamInfoManager() {
        // The shared UnitExamEvents.INSTANCE is read before the guarded trace and returned whether
        // or not tracing is on.
        UnitExamEvents unitExamInfoManager = UnitExamEvents.INSTANCE;
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return unitExamInfoManager;
    }

    @Override
    public void toChoosePicture(@Nullable Fragment fragment) {
        // Same branch order, MIME type and request code 200 as the activity overload. Here the
        // launch goes through the fragment.
        if (ImagePickerUtils.isAndroid16OrAbove()) {
            try {
                fragment.startActivityForResult(ImagePickerUtils.createPickImagesIntent("image/*", 1), 200);
                return;
            } catch (ActivityNotFoundException | SecurityException exception) {
                ImagePickerUtils2.getCropOptions().warn(exception, "open system photo picker failed, fallback to open document");
            }
            try {
                // Fallback to open-document after the photo-picker launch fails; a second failure
                // is only logged and no picker opens.
                fragment.startActivityForResult(ImagePickerUtils.createOpenDocumentIntent("image/*", 1), 200);
            } catch (ActivityNotFoundException | SecurityException exception) {
                ImagePickerUtils2.getCropOptions().warn(exception, "open document failed");
            }
        } else if (ImagePickerUtils2.isOldMiui()) {
            // This branch builds its intent from fragment.getContext(), not from an activity.
            Intent imagePickerIntent = ImagePickerUtils2.createImagePickerIntent(fragment.getContext());
            try {
                // This branch starts the picker from the fragment, so the result is delivered to
                // the fragment's onActivityResult.
                fragment.startActivityForResult(imagePickerIntent, 200);
            } catch (Exception e) {
                // Any launch failure is caught and logged through Logger4.DEFAULT rather than
                // thrown.
                Logger4.DEFAULT.e(e);
            }
        } else {
            CropImage.PickPhotoType pickPhotoType = CropImage.PickPhotoType.GALLERY;
            // The gallery intent is built from fragment.getActivity(), but the launch uses the
            // fragment, so the fragment receives the result.
            fragment.startActivityForResult(CropImage.createPickPhotoIntent(fragment.getActivity(), pickPhotoType), 200);
        }
    }

    @Override
    @NotNull
    public UnreadCommentViewProvider getUnreadCommentViewProvider() {
        // A new UnreadCommentViewProviderImpl per call.
        return new UnreadCommentViewProviderImpl();
    }

    @Override
    @NotNull
    public RemarkAddPointJobFactory getRemarkAddPointJobFactory() {
        // Returns the shared RemarkAddPointJobFactoryImpl.INSTANCE.
        return RemarkAddPointJobFactoryImpl.INSTANCE;
    }

    @Override
    @NotNull
    public String getCourseLanguageKiddo() {
        // Returns "" after the guarded trace, regardless of any earlier setCourseLanguageKiddo
        // call.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
        return "";
    }

    @Override
    @NotNull
    public FileResolver3 getResourceHelper() {
        // Returns the shared FileResolver.Holder.instance as a FileResolver3; every caller gets
        // the same resolver.
        return FileResolver.Holder.instance;
    }

    @Override
    @NotNull
    public FileResolver2 getResourceHelperStaticProxy() {
        // Unlike getResourceHelper, this builds a new ResourceHelperAdapter on each call and
        // returns it as a FileResolver2.
        return new ResourceHelperAdapter();
    }
}
