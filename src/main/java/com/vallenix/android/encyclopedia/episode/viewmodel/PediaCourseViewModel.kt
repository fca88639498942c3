/*
 * Builds the playback data for one encyclopedia course from a course object the factory reads out
 * of a local cache, and sends the course's progress and presence requests. On construction it
 * takes the first chapter and picks its first video and its web apps in both Chinese and English.
 * It sorts them by offset and fills each web app's request params from the state's course
 * arguments. switchLanguage points the current* fields at one of those two sets, and the watch
 * progress is later saved under the chosen language. The network methods launch request flows on
 * the IO dispatcher and await them, and most ignore the answer.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.data.EncyclopediaCourseChapter
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.CourseReport
import com.vallenix.android.encyclopedia.episode.data.PediaCourseWatchProgress
import com.vallenix.android.network.api.CommonApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.google.gson.Gson
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.android.network.retrofit.flow.FlowExtension.await
import com.zebra.service.account.AccountServiceApi
import com.zebra.video.player.features.quality.Language
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ZResponse
import unnamed.AppMvRxViewModel
import unnamed.EncyclopediaCache
import unnamed.GsonUtils
import unnamed.PediaCourseDataStore
import unnamed.TickTimer
import unnamed.ExceptionUtils

/**
 * dataSource is null when the factory could not read the course; then course, chapter and every
 * field derived from them are null or empty lists.
 */
class PediaCourseViewModel(
    initialState: PediaCourseState,
    val dataSource: PediaCourseDataStore?
) : AppMvRxViewModel<PediaCourseState>(initialState) {
    val course: EncyclopediaCourse? = dataSource?.course
    /**
     * Only the first chapter is used; any later chapters are ignored.
     */
    val chapter: EncyclopediaCourseChapter? = course?.chapters?.firstOrNull()

    // videos
    val firstVideoContent =
        chapter?.contents?.firstOrNull { it?.contentType == 1 }
            ?.also {
                // Replaces the content's thumbnail list with a sorted copy, so the chapter's own
                // content object now holds the sorted list too.
                it.videoThumbnails = it.videoThumbnails?.sortedWith(VideoThumbnailOffsetComparator())
            }
    /**
     * The English video is the first English content of type 1; it is null when the chapter has no
     * English contents.
     */
    val firstEnglishVideoContent =
        chapter?.englishCourseContents?.firstOrNull { it.contentType == 1 }
            ?.also {
                it.videoThumbnails = it.videoThumbnails?.sortedWith(EnglishVideoThumbnailOffsetComparator())
            }

    // webApps
    val webAppContents =
        chapter?.contents?.filter { it?.contentType in listOf(2, 4) && it?.webApp != null }
            ?.sortedWith(WebAppTimeOffsetComparator()) ?: emptyList()
    /**
     * Only type 2 counts here, while the Chinese list above also takes type 4. Contents without a
     * web app are dropped before sorting, so the comparators only see contents that have a web
     * app.
     */
    val englishWebAppContents =
        chapter?.englishCourseContents?.filter { it.contentType == 2 && it.webApp != null }
            ?.sortedWith(EnglishWebAppTimeOffsetComparator()) ?: emptyList()
    /**
     * Each web app object is changed in place: prepareWebParams sets its params before it goes
     * into the list, so the same objects inside the contents carry them too.
     */
    val webApps: List<PediaWebApp> = webAppContents.mapNotNull {
        it?.webApp?.apply {
            prepareWebParams(this)
        }
    }
    val englishWebApps: List<PediaWebApp> = englishWebAppContents.mapNotNull {
        it.webApp?.apply {
            prepareWebParams(this)
        }
    }

    // mindmap的跳转url
    val mindMapJumpUrl = chapter?.mindMapJumpUrl

    /**
     * The current* fields start on the Chinese set, and switchLanguage repoints all five together;
     * read them for the active language.
     */
    var chapterContents = chapter?.contents
    var currentVideoContent = firstVideoContent
    var currentWebAppContents = webAppContents
    var currentWebApps = webApps
    var videoTrialTime: Long? = course?.trialCourse?.videoTrialTime

    fun setPediaCoursePage(page: PediaCoursePage) = setState {
        copy(coursePage = page)
    }

    val initEventName = "pedia.course.init.post"

    /** The course was read from EncyclopediaCache when this view model was made (factory); nothing more to load. */
    fun loadCourse() {
    }

    /**
     * No API refreshes a course video url, so this always reports the failure.
     */
    fun refreshVideoUrl(onSuccess: () -> Unit, onError: () -> Unit) {
        onError()
    }

    /**
     * Builds a new map on each call and replaces any earlier params; webApp.params receives the
     * same map object that the withState block fills.
     */
    private fun prepareWebParams(webApp: PediaWebApp) {
        val map = hashMapOf<String, String>()
        withState {
            map["userId"] = AccountServiceApi.userLogic.userId.toString()
            map["packId"] = it.courseArgs.packId.toString()
            map["courseId"] = it.courseArgs.courseId.toString()
            map["webappId"] = webApp.id.toString()
        }
        webApp.params = map
    }

    /**
     * Each emitted response goes to onSuccess if it is a Success and to onError if it is an
     * ErrorBase; other response kinds call neither. Both callbacks run on the IO dispatcher.
     */
    fun addToMyTheme(onSuccess: (packId: Long) -> Unit, onError: (packId: Long) -> Unit) {
        withState {
            viewModelScope.launch(Dispatchers.IO) {
                val packId = it.courseArgs.packId
                val flow = EncyclopediaApi.INSTANCE.service.postAddMyTheme(packId)
                flow
                    .onEach {
                        if (it is ZResponse.Success) {
                            onSuccess(packId)
                        }
                    }
                    .onEach {
                        if (it is ZResponse.ErrorBase) {
                            onError(packId)
                        }
                    }
                    .autoRetry()
                    .await()
            }
        }
    }

    /**
     * Built with a 30 000 ms duration; its onFinish action is set only by initCoursingReport.
     */
    val coursingReporter = TickTimer(30 * 1000L)

    /**
     * Calling this before startCoursingReport gives the timer an action for when it finishes; the
     * device-playing report's answer is ignored.
     */
    fun initCoursingReport() {
        coursingReporter.onFinish = {
            viewModelScope.launch(Dispatchers.IO) {
                EncyclopediaApi.INSTANCE.service
                    .reportDevicePlaying()
                    .await()
            }
        }
    }

    fun startCoursingReport(onLimitWatch: () -> Unit) {
        coursingReporter.startIfIdle()
        // A Ref box lets the onEach lambda set a flag that is read after await returns. Only an
        // HTTP 403 sets it, so other codes and other error kinds never trigger onLimitWatch.
        val isConcurrentViewingRestricted = Ref.BooleanRef()
        viewModelScope.launch(Dispatchers.IO) {
            EncyclopediaApi.INSTANCE.service
                .checkMultiLearning()
                .onEach {
                    if (it is ZResponse.HttpError && it.httpCode == 403) {
                        isConcurrentViewingRestricted.element = true
                    }
                }
                .await()
            if (isConcurrentViewingRestricted.element) {
                // onLimitWatch runs on the IO dispatcher, not the main thread.
                onLimitWatch()
            }
        }
    }

    fun stopCoursingReport() {
        // MainScope instead of viewModelScope: this request is not cancelled when the view model
        // is cleared, so it can still go out while the screen closes.
        MainScope().launch(Dispatchers.IO) {
            EncyclopediaApi.INSTANCE.service.reportDeviceStop().await()
        }
        coursingReporter.stop()
    }

    fun setWaiting(waiting: Boolean) = setState {
        copy(waiting = waiting)
    }

    /** The language last switched to; the watch progress is saved under it. */
    var language: Language = Language.LANGUAGE_CN

    /**
     * If English is asked for but the chapter has no English contents, the Chinese set is used
     * while language stays LANGUAGE_EN, so progress is still saved as English. hasWebAppConclusion
     * and experimentId are not recomputed here.
     */
    fun switchLanguage(language: Language) {
        this.language = language
        if (language == Language.LANGUAGE_EN && chapter?.englishCourseContents != null) {
            chapterContents = chapter.englishCourseContents
            currentVideoContent = firstEnglishVideoContent
            currentWebAppContents = englishWebAppContents
            currentWebApps = englishWebApps
            videoTrialTime = course?.trialCourse?.englishVideoTrialTime
        } else {
            chapterContents = chapter?.contents
            currentVideoContent = firstVideoContent
            currentWebAppContents = webAppContents
            currentWebApps = webApps
            videoTrialTime = course?.trialCourse?.videoTrialTime
        }
    }

    fun updateEncyclopediaReport() {
        withState {
            // MainScope keeps this report running after viewModelScope is cancelled; the user id
            // is read when the request is built.
            MainScope().launch(Dispatchers.IO) {
                val packId = it.courseArgs.packId
                val courseId = it.courseArgs.courseId
                EncyclopediaApi.INSTANCE.service
                    .updateEncyclopediaReport(CourseReport(AccountServiceApi.userLogic.userId, packId, courseId))
                    .autoRetry()
                    .await()
            }
        }
    }

    /**
     * Saves where the course was left (milliseconds into the video, or at a question) under the
     * current language; the request is retried and runs on the IO dispatcher.
     */
    fun updateLastProgress(state: PediaCourseState, progress: Long, isQuestion: Boolean) {
        // Every language other than LANGUAGE_CN is saved as the English type.
        val languageType = if (language == Language.LANGUAGE_CN) LanguageType.LANGUAGE_TYPE_CN else LanguageType.LANGUAGE_TYPE_EN
        viewModelScope.launch(Dispatchers.IO) {
            EncyclopediaApi.INSTANCE.service
                .updateCourseWatchProgress(PediaCourseWatchProgress(state.courseArgs.courseId, progress, languageType.value, isQuestion))
                .autoRetry()
                .await()
        }
    }

    /**
     * Posts one question report from the web page to the url the page gave (a null url is sent as
     * empty); true only for a 2xx answer.
     */
    fun postQuestionReport(url: String?, report: JSONObject): Boolean {
        // execute() blocks the calling thread until the answer arrives, so callers must be off the
        // main thread; a network failure throws from execute instead of returning false.
        val body = report.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return CommonApi.commonService.post(url.orEmpty(), body).execute().isSuccessful
    }

    fun reportVideoSliceProgress(packId: Long, sliceIndex: Int?) {
        // No retry here, and the answer is ignored; a null sliceIndex is passed on as is.
        MainScope().launch(Dispatchers.IO) {
            EncyclopediaApi.INSTANCE.service
                .reportVideoSliceProgress(packId, sliceIndex)
                .await()
        }
    }

    companion object : MvRxViewModelFactory<PediaCourseViewModel, PediaCourseState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: PediaCourseState
        ): PediaCourseViewModel {
            // Only a PediaCourseFragmentNew host gets a data store; any other context yields a
            // view model with null dataSource and empty content lists.
            val fragment = (viewModelContext as? FragmentViewModelContext)?.fragment
            var dataSource: PediaCourseDataStore? = null
            if (fragment is PediaCourseFragmentNew) {
                try {
                    // The arguments sit under the MvRx argument key; a missing or different value
                    // makes the cast throw, which the catch below handles.
                    val courseArgs = fragment.arguments?.get("mvrx:arg") as PediaCourseArgs
                    val episode = GsonUtils.fromJson2(
                        EncyclopediaCache.INSTANCE.getEpisodeData(
                            courseArgs.packId,
                            courseArgs.courseId
                        ),
                        EncyclopediaCourse::class.java
                    )
                    // -1 means there is no next course. Example: with list [11, 12, 13] and
                    // courseId 12, the index is 1 and the next course is 13. With courseId 13
                    // there is nothing past the end, so -1 stays. A courseId not in the list gives
                    // index -1, so the next course is the first id, 11.
                    var nextCourseId = -1L
                    val courseIdList = runCatching {
                        // runCatching turns a parse failure into null, which falls into the warn
                        // branch below.
                        Gson().fromJson<Array<Long>>(EncyclopediaCache.INSTANCE.getCourseIdList(courseArgs.packId), Array<Long>::class.java).toList()
                    }.getOrNull()
                    if (!courseIdList.isNullOrEmpty()) {
                        fragment.logger.info("get courseIdList success: $courseIdList")
                        val currentIdx = courseIdList.indexOfFirst {
                            it == courseArgs.courseId
                        }
                        courseIdList.getOrNull(currentIdx + 1)?.let { id ->
                            nextCourseId = id
                        }
                    } else {
                        fragment.logger.warn("get courseIdList from Flutter Db failed, nextCourseId set -1")
                    }
                    dataSource = PediaCourseDataStore(episode, nextCourseId)
                } catch (t: Throwable) {
                    val e = ExceptionUtils.unwrap(t)
                    fragment.logger.error(e, "create PediaDataSource failed")
                }
            }
            return PediaCourseViewModel(state, dataSource)
        }
    }

    // content type 4 entries are the experiment web apps among the current contents
    val hasWebAppConclusion = currentWebAppContents.find { it?.contentType == 4 && it?.experimentHasWebappConclusion == true } != null
    /**
     * Like the line above, this is computed once at construction from the Chinese web app list,
     * and switchLanguage does not change it; it is -1 when there is no type 4 content.
     */
    val experimentId = currentWebAppContents.find { it?.contentType == 4 }?.experimentId ?: -1L
}
