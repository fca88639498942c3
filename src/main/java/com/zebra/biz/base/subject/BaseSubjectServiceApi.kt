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
    override fun buildGetUserMissionCall(missionId: Int): ApiCall<UserMission>? {
        return baseSubjectServiceDelegate.buildGetUserMissionCall(missionId)
    }

    override fun calcAndUploadEpisodePreSize(episode: Episode?, size: Long, source: Int) {
        baseSubjectServiceDelegate.calcAndUploadEpisodePreSize(episode, size, source)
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
    override fun createWordPlayer(textView: TextView, text: String, startIndexes: List<Int>?, timestamps: List<Long>?, endIndexes: List<Int>?): WordPlayer {
        // Fails fast with the Kotlin parameter name so a null from Java callers is reported here
        // rather than deep inside the delegate.
        return baseSubjectServiceDelegate.createWordPlayer(textView, text, startIndexes, timestamps, endIndexes)
    }

    override fun formatAudioDuration(duration: Long): String {
        return baseSubjectServiceDelegate.formatAudioDuration(duration)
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

    override fun getEpisode(episodeId: Int): JSONObject? {
        return baseSubjectServiceDelegate.getEpisode(episodeId)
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

    override fun getRoomPreview(roomId: Int): ApiCall<ParentsClassRoom>? {
        return baseSubjectServiceDelegate.getRoomPreview(roomId)
    }

    /**
     * Suspend-style entry point: the continuation resumes with the File, and the returned Object
     * may be a suspension marker rather than the result, so callers must not cast it directly to
     * File.
     */
    override suspend fun getSalvageZipFile(url: String?): File? {
        // The nullable name is passed through unchanged; the delegate decides what a null name
        // yields.
        return baseSubjectServiceDelegate.getSalvageZipFile(url)
    }

    override fun getUnitExamInfoManager(): UnitExamInfoManager {
        return baseSubjectServiceDelegate.getUnitExamInfoManager()
    }

    override fun getUnreadCommentViewProvider(): UnreadCommentViewProvider {
        return baseSubjectServiceDelegate.getUnreadCommentViewProvider()
    }

    override fun getUserMission(missionId: Int): Call<UserMission>? {
        return baseSubjectServiceDelegate.getUserMission(missionId)
    }

    /**
     * May return null instead of an empty flow, so collectors must check before collecting.
     */
    override fun getUserMissionFlow(missionId: Int): Flow<ZResponse<UserMission>>? {
        return baseSubjectServiceDelegate.getUserMissionFlow(missionId)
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

    override fun handleShouldShowIpFinish(finished: Boolean, lessonId: Int, missionId: Int, episodeId: Int): Boolean {
        return baseSubjectServiceDelegate.handleShouldShowIpFinish(finished, lessonId, missionId, episodeId)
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
    override fun jumpStudyPlanOrHome(courseId: Int, lessonId: Int, onFinish: () -> Unit) {
        baseSubjectServiceDelegate.jumpStudyPlanOrHome(courseId, lessonId, onFinish)
    }

    override fun jumpToDetailExhibit(exhibitId: Long, userId: Long, position: Int, fromRemark: Boolean, source: Int) {
        baseSubjectServiceDelegate.jumpToDetailExhibit(exhibitId, userId, position, fromRemark, source)
    }

    override fun jumpToExhibit(exhibitType: Int) {
        baseSubjectServiceDelegate.jumpToExhibit(exhibitType)
    }

    override fun jumpToUnreadRemark(showRemark: ShowRemark?, position: Int) {
        baseSubjectServiceDelegate.jumpToUnreadRemark(showRemark, position)
    }

    /**
     * Unlike the activity, the completion callback may be null here.
     */
    override fun onDay5MissionClick(activity: Activity, missionId: Int, predicate: (() -> Unit)?) {
        baseSubjectServiceDelegate.onDay5MissionClick(activity, missionId, predicate)
    }

    /**
     * Both the failure and success callbacks are required and receive a pair of strings. The
     * second string argument and both flags may be anything, including a null second string.
     */
    override fun onUploadFileOfPicUploadUtil(filePath: String, fileName: String?, compress: Boolean, isPublic: Boolean, onSuccess: (Pair<String, String>) -> Unit, onFailure: (Pair<String, String>) -> Unit) {
        baseSubjectServiceDelegate.onUploadFileOfPicUploadUtil(filePath, fileName, compress, isPublic, onSuccess, onFailure)
    }

    /**
     * Routed to the ActivityUtilService delegate, not the subject delegate; a null URL is allowed
     * through.
     */
    override fun openUrl(context: Context, url: String?) {
        activityUtilServiceDelegate.openUrl(context, url)
    }

    override fun setCourseLangData(courseLanguageModel: CourseLanguageModel?) {
        baseSubjectServiceDelegate.setCourseLangData(courseLanguageModel)
    }

    /**
     * The check name comes from a Kotlin property setter; null is rejected even though the setter
     * takes any string.
     */
    override fun setCourseLanguageKiddo(lang: String) {
        baseSubjectServiceDelegate.setCourseLanguageKiddo(lang)
    }

    override fun setPreloadHit(episodeId: Int, size: Long) {
        baseSubjectServiceDelegate.setPreloadHit(episodeId, size)
    }

    /**
     * Only the activity and the failure callback are null-checked; the four integer arguments are
     * forwarded without range checks.
     */
    override fun share(shareInfo: ShareInfo, shareType: Int, courseId: Int, lessonId: Int, missionId: Int, isActivity: Boolean, onComplete: () -> Unit) {
        baseSubjectServiceDelegate.share(shareInfo, shareType, courseId, lessonId, missionId, isActivity, onComplete)
    }

    override fun shareActivityByWechatTimeline(shareInfo: ShareInfo, shareType: Int, courseId: Int, lessonId: Int, showPreview: Boolean, withQrCode: Boolean, isActivity: Boolean, position: Int, viewGroup: ViewGroup?) {
        baseSubjectServiceDelegate.shareActivityByWechatTimeline(shareInfo, shareType, courseId, lessonId, showPreview, withQrCode, isActivity, position, viewGroup)
    }

    /**
     * Answered by the ActivityUtilService delegate; the URL must be non-null.
     */
    override fun shouldIntercept(url: String): Boolean {
        return activityUtilServiceDelegate.shouldIntercept(url)
    }

    /**
     * Every argument, including the context and episode, may be null and is forwarded unchecked.
     */
    override fun toBridgeBookCover(context: Context?, coursePackageId: Int, episode: Episode?, tipStringId: Int, coverExerciseType: Int, exerciseId: Long) {
        activityUtilServiceDelegate.toBridgeBookCover(context, coursePackageId, episode, tipStringId, coverExerciseType, exerciseId)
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

    override fun toEpisodeCoverActivity(context: Context?, mission: Mission, lessonId: Int, source: Int) {
        baseSubjectServiceDelegate.toEpisodeCoverActivity(context, mission, lessonId, source)
    }

    override fun toFridayMission(activity: Activity?, missionId: Int, userId: Long) {
        baseSubjectServiceDelegate.toFridayMission(activity, missionId, userId)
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

    override fun toLandscapeQuiz(context: Context?, lessonId: Int, missionId: Int, quizId: Int, episodeId: Int, userId: Long, source: Int) {
        baseSubjectServiceDelegate.toLandscapeQuiz(context, lessonId, missionId, quizId, episodeId, userId, source)
    }

    override fun toLearnCharacter(context: Context?, coursePackageId: Int, totalDay: Int, nextDay: Int, characterId: Long, dayCourseId: Int) {
        activityUtilServiceDelegate.toLearnCharacter(context, coursePackageId, totalDay, nextDay, characterId, dayCourseId)
    }

    override fun toLessonIntro(context: Context?, lessonId: Int, title: String?, missionId: Int, coverUrl: String?, fromHome: Boolean, autoPlay: Boolean, source: String?) {
        baseSubjectServiceDelegate.toLessonIntro(context, lessonId, title, missionId, coverUrl, fromHome, autoPlay, source)
    }

    override fun toLetterAlphabet(context: Context?, coursePackageId: Int, episode: Episode?, coverExerciseType: Int, exerciseId: Long) {
        activityUtilServiceDelegate.toLetterAlphabet(context, coursePackageId, episode, coverExerciseType, exerciseId)
    }

    override fun toPractice(context: Context?, coursePackageId: Int, tipStringId: Int, autoPlay: Int, totalDay: Int, todayId: Long) {
        activityUtilServiceDelegate.toPractice(context, coursePackageId, tipStringId, autoPlay, totalDay, todayId)
    }

    override fun toPreviewOrLive(roomId: Int, source: String) {
        baseSubjectServiceDelegate.toPreviewOrLive(roomId, source)
    }

    override fun toQuizAnswer(context: Context?, quizReport: QuizReport?, lessonId: Int, missionId: Int, quizId: Int, userId: Long, questionIndex: Int) {
        baseSubjectServiceDelegate.toQuizAnswer(context, quizReport, lessonId, missionId, quizId, userId, questionIndex)
    }

    /**
     * The report object is required, while the optional string and high-five config may be null.
     */
    override fun toQuizReport(context: Context?, lessonId: Int, missionId: Int, quizId: Int, quizReport: QuizReport, userId: Long, source: Int, from: String?, highFiveConfig: HighFiveConfig?) {
        baseSubjectServiceDelegate.toQuizReport(context, lessonId, missionId, quizId, quizReport, userId, source, from, highFiveConfig)
    }

    /**
     * Unlike most navigation methods here, the context must be non-null.
     */
    override fun toReadReplay(context: Context, repeatReport: RepeatReport?, source: String?, fromReport: Boolean) {
        baseSubjectServiceDelegate.toReadReplay(context, repeatReport, source, fromReport)
    }

    override fun toTestingReport(context: Context?, lessonId: Int, missionId: Int, examId: Int, fromList: Boolean, score: Int, source: Int) {
        baseSubjectServiceDelegate.toTestingReport(context, lessonId, missionId, examId, fromList, score, source)
    }

    override fun toTestingReportWithQuizReport(context: Context?, lessonId: Int, missionId: Int, quizReport: QuizReport, examId: Int, fromList: Boolean, source: Int) {
        baseSubjectServiceDelegate.toTestingReportWithQuizReport(context, lessonId, missionId, quizReport, examId, fromList, source)
    }

    override fun toWebApp(context: Context?, url: String?, fullScreen: Boolean, title: String?, landscape: Boolean) {
        baseSubjectServiceDelegate.toWebApp(context, url, fullScreen, title, landscape)
    }

    override fun toWordGame(context: Context?, coursePackageId: Int, todayCourseId: Int, coverExerciseType: Int, exerciseId: Long) {
        activityUtilServiceDelegate.toWordGame(context, coursePackageId, todayCourseId, coverExerciseType, exerciseId)
    }

    override fun toWordPlay(context: Context?, coursePackageId: Int, episode: Episode?, coverExerciseType: Int, exerciseId: Long, totalQuestionNum: Int) {
        activityUtilServiceDelegate.toWordPlay(context, coursePackageId, episode, coverExerciseType, exerciseId, totalQuestionNum)
    }

    /**
     * The context is required; the string array and trailing string may be null.
     */
    override fun toWritingReport(context: Context, lessonId: Int, missionId: Int, episodeId: Int, userId: Long, imageUrls: Array<out String?>?, source: String?) {
        baseSubjectServiceDelegate.toWritingReport(context, lessonId, missionId, episodeId, userId, imageUrls, source)
    }

    /**
     * Always returns a non-null string for a non-null URL, as the delegate's signature requires.
     */
    override fun getResourceExtension(url: String): String {
        return activityUtilServiceDelegate.getResourceExtension(url)
    }

    /**
     * May return null, for example when no stream can be opened. Closing a non-null stream is the
     * caller's job, since this facade does not keep it.
     */
    override fun getResourceInputStream(context: Context, url: String): InputStream? {
        return activityUtilServiceDelegate.getResourceInputStream(context, url)
    }

}
