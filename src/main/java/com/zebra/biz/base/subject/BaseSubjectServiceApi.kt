package com.zebra.biz.base.subject

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.resources.CourseLanguageModel
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.HighFiveConfig
import com.vallenix.android.zebraenglish.episode.data.QuizReport
import com.vallenix.android.zebraenglish.episode.data.RepeatReport
import com.vallenix.android.zebraenglish.episode.data.VidstoryChapter
import com.vallenix.android.zebraenglish.episode.data.VidstoryReport
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.parentlive.ParentsClassRoom
import com.vallenix.android.zebraenglish.util.ActivityUtilService

import java.io.File
import java.io.InputStream

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

import retrofit2.Call

import com.vallenix.android.zebraenglish.share.data.ShareInfo
import unnamed.AppService
import unnamed.VidstoryReadReportHelper
import unnamed.BaseActivityLifecycle
import unnamed.BaseSubjectPageRouterAbility
import unnamed.ChapterMissionStatusStore
import unnamed.CleanUserDataLogic
import unnamed.CommentPopupFragment
import kotlin.coroutines.Continuation
import unnamed.DatabaseProvider
import unnamed.DeleteEpisodeHelper
import unnamed.DeleteUnitExamHelper
import unnamed.EpisodeReportHelper
import unnamed.EpisodeReportHelperUtil
import unnamed.EpisodeStore
import unnamed.EpisodeUtil
import unnamed.ExamStore
import unnamed.ExhibitStore
import unnamed.FileResolver2
import unnamed.FileResolver3
import unnamed.FlutterMeddiaCache
import unnamed.LessonStore
import unnamed.LiteExamInfoManager
import unnamed.Reporter
import unnamed.MathResourceCacheStorage
import unnamed.MissionManager
import unnamed.PageRoute
import unnamed.PicbookPopDialogManager
import unnamed.PlaygroundRepoCleaner
import unnamed.PlaygroundResourceDao
import unnamed.PreDownloadTask
import unnamed.RecommendEqualityChecker
import unnamed.RemarkAddPointJobFactory
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.UnitExamInfoManager
import unnamed.UnreadCommentViewProvider
import unnamed.VoiceCommentCache
import unnamed.VoiceDownloadCancelUtil
import unnamed.WordPlayer
import unnamed.YfdTvTimeTickerFactory
import unnamed.ZResponse
import unnamed.ZbPreUnitExamHelper
import unnamed.ZebraCallVideoUrlProvider

/**
 * Singleton facade that forwards every call either to a BaseSubjectService or to an
 * ActivityUtilService implementation chosen once at construction. Navigation helpers such as
 * openUrl, toHome, toPractice, toWordGame and the resource lookups go to the ActivityUtilService
 * delegate, and everything else goes to the BaseSubjectService delegate, so moving a method
 * between the two interfaces means changing which field it forwards to.
 */
object BaseSubjectServiceApi : BaseSubjectService, ActivityUtilService {

    /**
     * Built eagerly when the class loads, so the router must be able to answer service lookups by
     * the time any code first touches INSTANCE. Otherwise the loader fallback is the only source
     * of the delegates.
     */
    /**
     * Fixed for the life of the process: an implementation registered with the router after
     * INSTANCE is built is never seen by this facade.
     */
    private val baseSubjectServiceDelegate: BaseSubjectService
    private val activityUtilServiceDelegate: ActivityUtilService

    /**
     * Private so the delegates are resolved exactly once, through INSTANCE.
     */
    init {
        // Resolve each delegate from the router, falling back to the loader helper when none is registered.
        var baseSubjectService: BaseSubjectService? = (RouterUtils.getService(BaseSubjectService::class.java) as BaseSubjectService?)
        // The router result takes priority; the loader is consulted only when the router returns
        // null. If both yield null, the field stays null and every forwarding method that uses it
        // throws NullPointerException on first call, not here.
        if (baseSubjectService == null) {
            // The INSTANCE read has no effect on the static load call below; it only touches the
            // singleton.
            val serviceLoaderHelper = ServiceLoaderHelper.INSTANCE

            baseSubjectService = (ServiceLoaderHelper.load(BaseSubjectService::class.java) as BaseSubjectService?)
        }
        baseSubjectServiceDelegate = baseSubjectService as BaseSubjectService

        // Resolved independently of the first delegate, so one service can come from the router
        // while the other comes from the loader.
        var activityUtilService: ActivityUtilService? = (RouterUtils.getService(ActivityUtilService::class.java) as ActivityUtilService?)
        if (activityUtilService == null) {
            val serviceLoaderHelper2 = ServiceLoaderHelper.INSTANCE

            activityUtilService = (ServiceLoaderHelper.load(ActivityUtilService::class.java) as ActivityUtilService?)
        }
        activityUtilServiceDelegate = activityUtilService as ActivityUtilService
    }

    /**
     * Returns null whenever the delegate does; callers must handle a missing call object.
     */
    override fun buildGetUserMissionCall(i: Int): ApiCall<UserMission>? {
        return baseSubjectServiceDelegate.buildGetUserMissionCall(i)
    }

    override fun calcAndUploadEpisodePreSize(episode: Episode?, j: Long, i: Int) {
        baseSubjectServiceDelegate.calcAndUploadEpisodePreSize(episode, j, i)
    }

    override fun clearListCallback(activity: Activity?): Boolean {
        return baseSubjectServiceDelegate.clearListCallback(activity)
    }

    override fun createBaseSubjectPageRouterAbility(): BaseSubjectPageRouterAbility {
        return baseSubjectServiceDelegate.createBaseSubjectPageRouterAbility()
    }

    override fun createEpisodeReportHelper(): EpisodeReportHelper {
        return baseSubjectServiceDelegate.createEpisodeReportHelper()
    }

    override fun createVoiceDownloadCancelUtil(): VoiceDownloadCancelUtil {
        return baseSubjectServiceDelegate.createVoiceDownloadCancelUtil()
    }

    /**
     * Only the view and text are required; the three optional lists are passed through as null if
     * absent, and the delegate decides how a missing list is treated.
     */
    override fun createWordPlayer(textView: TextView, str: String, list: List<Int>?, list2: List<Long>?, list3: List<Int>?): WordPlayer {
        // Fails fast with the Kotlin parameter name so a null from Java callers is reported here
        // rather than deep inside the delegate.
        return baseSubjectServiceDelegate.createWordPlayer(textView, str, list, list2, list3)
    }

    override fun formatAudioDuration(j: Long): String {
        return baseSubjectServiceDelegate.formatAudioDuration(j)
    }

    override fun getAppService(): AppService {
        return baseSubjectServiceDelegate.getAppService()
    }

    override fun getBaseUnreadCommentPopupFragmentFactory(): CommentPopupFragment.Factory {
        return baseSubjectServiceDelegate.getBaseUnreadCommentPopupFragmentFactory()
    }

    override fun getBaseUnreadCommentPopupFragmentMatcher(): CommentPopupFragment.Matcher {
        return baseSubjectServiceDelegate.getBaseUnreadCommentPopupFragmentMatcher()
    }

    override fun getChapterMissionStatusStore(): ChapterMissionStatusStore {
        return baseSubjectServiceDelegate.getChapterMissionStatusStore()
    }

    override fun getCleanUserDataLogic(): CleanUserDataLogic {
        return baseSubjectServiceDelegate.getCleanUserDataLogic()
    }

    override fun getCourseLangData(): CourseLanguageModel? {
        return baseSubjectServiceDelegate.getCourseLangData()
    }

    override fun getCourseLanguageKiddo(): String {
        return baseSubjectServiceDelegate.getCourseLanguageKiddo()
    }

    override fun getDeleteEpisodeHelper(): DeleteEpisodeHelper {
        return baseSubjectServiceDelegate.getDeleteEpisodeHelper()
    }

    override fun getDeleteUnitExamHelper(): DeleteUnitExamHelper {
        return baseSubjectServiceDelegate.getDeleteUnitExamHelper()
    }

    override fun getEpisode(i: Int): JSONObject? {
        return baseSubjectServiceDelegate.getEpisode(i)
    }

    override fun getEpisodeDbStore(): DatabaseProvider {
        return baseSubjectServiceDelegate.getEpisodeDbStore()
    }

    override fun getEpisodeMissionLifecycleCallback(): BaseActivityLifecycle? {
        return baseSubjectServiceDelegate.getEpisodeMissionLifecycleCallback()
    }

    override fun getEpisodeReportHelperUtil(): EpisodeReportHelperUtil {
        return baseSubjectServiceDelegate.getEpisodeReportHelperUtil()
    }

    override fun getEpisodeStore(): EpisodeStore {
        return baseSubjectServiceDelegate.getEpisodeStore()
    }

    override fun getEpisodeUtil(): EpisodeUtil {
        return baseSubjectServiceDelegate.getEpisodeUtil()
    }

    override fun getExamStore(): ExamStore {
        return baseSubjectServiceDelegate.getExamStore()
    }

    override fun getExhibitStore(): ExhibitStore {
        return baseSubjectServiceDelegate.getExhibitStore()
    }

    override fun getFlutterMeddiaCache(): FlutterMeddiaCache {
        return baseSubjectServiceDelegate.getFlutterMeddiaCache()
    }

    override fun getLessonStore(): LessonStore {
        return baseSubjectServiceDelegate.getLessonStore()
    }

    override fun getLiteExamInfoManager(): LiteExamInfoManager {
        return baseSubjectServiceDelegate.getLiteExamInfoManager()
    }

    override fun getLogUtils(): Reporter {
        return baseSubjectServiceDelegate.getLogUtils()
    }

    override fun getMathResourceCacheStorage(): MathResourceCacheStorage {
        return baseSubjectServiceDelegate.getMathResourceCacheStorage()
    }

    override fun getMissionManager(): MissionManager {
        return baseSubjectServiceDelegate.getMissionManager()
    }

    override fun getPageRoute(): PageRoute {
        return baseSubjectServiceDelegate.getPageRoute()
    }

    override fun getPicbookPopDialogManager(): PicbookPopDialogManager {
        return baseSubjectServiceDelegate.getPicbookPopDialogManager()
    }

    override fun getPlaygroundApi(): RecommendEqualityChecker {
        return baseSubjectServiceDelegate.getPlaygroundApi()
    }

    override fun getPlaygroundDao(): PlaygroundResourceDao {
        return baseSubjectServiceDelegate.getPlaygroundDao()
    }

    override fun getPlaygroundRepoCleaner(fragmentActivity: FragmentActivity): PlaygroundRepoCleaner {
        return baseSubjectServiceDelegate.getPlaygroundRepoCleaner(fragmentActivity)
    }

    override fun getRemarkAddPointJobFactory(): RemarkAddPointJobFactory {
        return baseSubjectServiceDelegate.getRemarkAddPointJobFactory()
    }

    override fun getResourceHelper(): FileResolver3 {
        return baseSubjectServiceDelegate.getResourceHelper()
    }

    override fun getResourceHelperStaticProxy(): FileResolver2 {
        return baseSubjectServiceDelegate.getResourceHelperStaticProxy()
    }

    override fun getRoomPreview(i: Int): ApiCall<ParentsClassRoom>? {
        return baseSubjectServiceDelegate.getRoomPreview(i)
    }

    /**
     * Suspend-style entry point: the continuation resumes with the File, and the returned Object
     * may be a suspension marker rather than the result, so callers must not cast it directly to
     * File.
     */
    override suspend fun getSalvageZipFile(str: String?): File? {
        // The nullable name is passed through unchanged; the delegate decides what a null name
        // yields.
        return baseSubjectServiceDelegate.getSalvageZipFile(str)
    }

    override fun getUnitExamInfoManager(): UnitExamInfoManager {
        return baseSubjectServiceDelegate.getUnitExamInfoManager()
    }

    override fun getUnreadCommentViewProvider(): UnreadCommentViewProvider {
        return baseSubjectServiceDelegate.getUnreadCommentViewProvider()
    }

    override fun getUserMission(i: Int): Call<UserMission>? {
        return baseSubjectServiceDelegate.getUserMission(i)
    }

    /**
     * May return null instead of an empty flow, so collectors must check before collecting.
     */
    override fun getUserMissionFlow(i: Int): Flow<ZResponse<UserMission>>? {
        return baseSubjectServiceDelegate.getUserMissionFlow(i)
    }

    override fun getVidstoryReadReportHelper(vidstoryChapter: VidstoryChapter, vidstoryReport: VidstoryReport): VidstoryReadReportHelper {
        return baseSubjectServiceDelegate.getVidstoryReadReportHelper(vidstoryChapter, vidstoryReport)
    }

    override fun getVoiceCommentCache(): VoiceCommentCache {
        return baseSubjectServiceDelegate.getVoiceCommentCache()
    }

    override fun getYfdTvTimeTickerFactory(): YfdTvTimeTickerFactory {
        return baseSubjectServiceDelegate.getYfdTvTimeTickerFactory()
    }

    override fun getZbPreStaticsHelper(): PreDownloadTask {
        return baseSubjectServiceDelegate.getZbPreStaticsHelper()
    }

    override fun getZbPreUnitExamHelper(): ZbPreUnitExamHelper {
        return baseSubjectServiceDelegate.getZbPreUnitExamHelper()
    }

    override fun getZebraCallVideoUrlProvider(): ZebraCallVideoUrlProvider {
        return baseSubjectServiceDelegate.getZebraCallVideoUrlProvider()
    }

    override fun handleShouldShowIpFinish(z: Boolean, i: Int, i2: Int, i3: Int): Boolean {
        return baseSubjectServiceDelegate.handleShouldShowIpFinish(z, i, i2, i3)
    }

    /**
     * Deliberately does nothing: both delegates are already resolved in the constructor, and the
     * context is neither stored nor forwarded to either of them.
     */
    override fun init(context: Context?) {
    }

    override fun initMissionRefreshHelper() {
        baseSubjectServiceDelegate.initMissionRefreshHelper()
    }

    override fun initPreDownloader() {
        baseSubjectServiceDelegate.initPreDownloader()
    }

    override fun initZBLottiePreloadManager() {
        baseSubjectServiceDelegate.initZBLottiePreloadManager()
    }

    /**
     * The callback is required and passed through as is; whether and when it runs is decided by
     * the delegate.
     */
    override fun jumpStudyPlanOrHome(i: Int, i2: Int, function0: () -> Unit) {
        baseSubjectServiceDelegate.jumpStudyPlanOrHome(i, i2, function0)
    }

    override fun jumpToDetailExhibit(j: Long, j2: Long, i: Int, z: Boolean, i2: Int) {
        baseSubjectServiceDelegate.jumpToDetailExhibit(j, j2, i, z, i2)
    }

    override fun jumpToExhibit(i: Int) {
        baseSubjectServiceDelegate.jumpToExhibit(i)
    }

    override fun jumpToUnreadRemark(showRemark: ShowRemark?, i: Int) {
        baseSubjectServiceDelegate.jumpToUnreadRemark(showRemark, i)
    }

    /**
     * Unlike the activity, the completion callback may be null here.
     */
    override fun onDay5MissionClick(activity: Activity, i: Int, function0: (() -> Unit)?) {
        baseSubjectServiceDelegate.onDay5MissionClick(activity, i, function0)
    }

    /**
     * Both the failure and success callbacks are required and receive a pair of strings. The
     * second string argument and both flags may be anything, including a null second string.
     */
    override fun onUploadFileOfPicUploadUtil(str: String, str2: String?, z: Boolean, z2: Boolean, function1: (Pair<String, String>) -> Unit, function12: (Pair<String, String>) -> Unit) {
        baseSubjectServiceDelegate.onUploadFileOfPicUploadUtil(str, str2, z, z2, function1, function12)
    }

    /**
     * Routed to the ActivityUtilService delegate, not the subject delegate; a null URL is allowed
     * through.
     */
    override fun openUrl(context: Context, str: String?) {
        activityUtilServiceDelegate.openUrl(context, str)
    }

    override fun setCourseLangData(courseLanguageModel: CourseLanguageModel?) {
        baseSubjectServiceDelegate.setCourseLangData(courseLanguageModel)
    }

    /**
     * The check name comes from a Kotlin property setter; null is rejected even though the setter
     * takes any string.
     */
    override fun setCourseLanguageKiddo(str: String) {
        baseSubjectServiceDelegate.setCourseLanguageKiddo(str)
    }

    override fun setPreloadHit(i: Int, j: Long) {
        baseSubjectServiceDelegate.setPreloadHit(i, j)
    }

    /**
     * Only the activity and the failure callback are null-checked; the four integer arguments are
     * forwarded without range checks.
     */
    override fun share(shareInfo: ShareInfo, i: Int, i2: Int, i3: Int, i4: Int, z: Boolean, function0: () -> Unit) {
        baseSubjectServiceDelegate.share(shareInfo, i, i2, i3, i4, z, function0)
    }

    override fun shareActivityByWechatTimeline(shareInfo: ShareInfo, i: Int, i2: Int, i3: Int, z: Boolean, z2: Boolean, z3: Boolean, i4: Int, viewGroup: ViewGroup?) {
        baseSubjectServiceDelegate.shareActivityByWechatTimeline(shareInfo, i, i2, i3, z, z2, z3, i4, viewGroup)
    }

    /**
     * Answered by the ActivityUtilService delegate; the URL must be non-null.
     */
    override fun shouldIntercept(str: String): Boolean {
        return activityUtilServiceDelegate.shouldIntercept(str)
    }

    /**
     * Every argument, including the context and episode, may be null and is forwarded unchecked.
     */
    override fun toBridgeBookCover(context: Context?, i: Int, episode: Episode?, i2: Int, i3: Int, j: Long) {
        activityUtilServiceDelegate.toBridgeBookCover(context, i, episode, i2, i3, j)
    }

    /**
     * Two overloads so that both an activity and a fragment can start picture selection; both go
     * to the same delegate.
     */
    override fun toChoosePicture(activity: Activity?) {
        baseSubjectServiceDelegate.toChoosePicture(activity)
    }

    override fun toChoosePicture(fragment: Fragment?) {
        baseSubjectServiceDelegate.toChoosePicture(fragment)
    }

    override fun toEpisodeCoverActivity(context: Context?, mission: Mission, i: Int, i2: Int) {
        baseSubjectServiceDelegate.toEpisodeCoverActivity(context, mission, i, i2)
    }

    override fun toFridayMission(activity: Activity?, i: Int, j: Long) {
        baseSubjectServiceDelegate.toFridayMission(activity, i, j)
    }

    /**
     * The single-argument form and the two tab overloads below differ only in which home tab is
     * requested. The tab overloads reject a null tab, while the activity may be null in all three.
     */
    override fun toHome(activity: Activity?) {
        activityUtilServiceDelegate.toHome(activity)
    }

    override fun toHomeWithFinishAll(activity: Activity?) {
        activityUtilServiceDelegate.toHomeWithFinishAll(activity)
    }

    override fun toHomeWithFinishAll(activity: Activity?, homePageCurryTab: HomePageCurryTab) {
        activityUtilServiceDelegate.toHomeWithFinishAll(activity, homePageCurryTab)
    }

    override fun toHomeWithFinishAll(activity: Activity?, homePageTab: HomePageTab) {
        activityUtilServiceDelegate.toHomeWithFinishAll(activity, homePageTab)
    }

    override fun toLandscapeQuiz(context: Context?, i: Int, i2: Int, i3: Int, i4: Int, j: Long, i5: Int) {
        baseSubjectServiceDelegate.toLandscapeQuiz(context, i, i2, i3, i4, j, i5)
    }

    override fun toLearnCharacter(context: Context?, i: Int, i2: Int, i3: Int, j: Long, i4: Int) {
        activityUtilServiceDelegate.toLearnCharacter(context, i, i2, i3, j, i4)
    }

    override fun toLessonIntro(context: Context?, i: Int, str: String?, i2: Int, str2: String?, z: Boolean, z2: Boolean, str3: String?) {
        baseSubjectServiceDelegate.toLessonIntro(context, i, str, i2, str2, z, z2, str3)
    }

    override fun toLetterAlphabet(context: Context?, i: Int, episode: Episode?, i2: Int, j: Long) {
        activityUtilServiceDelegate.toLetterAlphabet(context, i, episode, i2, j)
    }

    override fun toPractice(context: Context?, i: Int, i2: Int, i3: Int, i4: Int, j: Long) {
        activityUtilServiceDelegate.toPractice(context, i, i2, i3, i4, j)
    }

    override fun toPreviewOrLive(i: Int, str: String) {
        baseSubjectServiceDelegate.toPreviewOrLive(i, str)
    }

    override fun toQuizAnswer(context: Context?, quizReport: QuizReport?, i: Int, i2: Int, i3: Int, j: Long, i4: Int) {
        baseSubjectServiceDelegate.toQuizAnswer(context, quizReport, i, i2, i3, j, i4)
    }

    /**
     * The report object is required, while the optional string and high-five config may be null.
     */
    override fun toQuizReport(context: Context?, i: Int, i2: Int, i3: Int, quizReport: QuizReport, j: Long, i4: Int, str: String?, highFiveConfig: HighFiveConfig?) {
        baseSubjectServiceDelegate.toQuizReport(context, i, i2, i3, quizReport, j, i4, str, highFiveConfig)
    }

    /**
     * Unlike most navigation methods here, the context must be non-null.
     */
    override fun toReadReplay(context: Context, repeatReport: RepeatReport?, str: String?, z: Boolean) {
        baseSubjectServiceDelegate.toReadReplay(context, repeatReport, str, z)
    }

    override fun toTestingReport(context: Context?, i: Int, i2: Int, i3: Int, z: Boolean, i4: Int, i5: Int) {
        baseSubjectServiceDelegate.toTestingReport(context, i, i2, i3, z, i4, i5)
    }

    override fun toTestingReportWithQuizReport(context: Context?, i: Int, i2: Int, quizReport: QuizReport, i3: Int, z: Boolean, i4: Int) {
        baseSubjectServiceDelegate.toTestingReportWithQuizReport(context, i, i2, quizReport, i3, z, i4)
    }

    override fun toWebApp(context: Context?, str: String?, z: Boolean, str2: String?, z2: Boolean) {
        baseSubjectServiceDelegate.toWebApp(context, str, z, str2, z2)
    }

    override fun toWordGame(context: Context?, i: Int, i2: Int, i3: Int, j: Long) {
        activityUtilServiceDelegate.toWordGame(context, i, i2, i3, j)
    }

    override fun toWordPlay(context: Context?, i: Int, episode: Episode?, i2: Int, j: Long, i3: Int) {
        activityUtilServiceDelegate.toWordPlay(context, i, episode, i2, j, i3)
    }

    /**
     * The context is required; the string array and trailing string may be null.
     */
    override fun toWritingReport(context: Context, i: Int, i2: Int, i3: Int, j: Long, strArr: Array<out String?>?, str: String?) {
        baseSubjectServiceDelegate.toWritingReport(context, i, i2, i3, j, strArr, str)
    }

    /**
     * Always returns a non-null string for a non-null URL, as the delegate's signature requires.
     */
    override fun getResourceExtension(str: String): String {
        return activityUtilServiceDelegate.getResourceExtension(str)
    }

    /**
     * May return null, for example when no stream can be opened. Closing a non-null stream is the
     * caller's job, since this facade does not keep it.
     */
    override fun getResourceInputStream(context: Context, str: String): InputStream? {
        return activityUtilServiceDelegate.getResourceInputStream(context, str)
    }

}
