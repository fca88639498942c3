/*
 * Runs the loading cover that comes before a course. onCreate reads the PediaCourseArgs extra,
 * pauses offline downloads and launches checkAntiAddictionThenLoad; startJobs runs the cover
 * animation, the eye protection check and runLoadJob side by side. loadData fetches the course and
 * stores its JSON for the course page. It then downloads the resource urls through one of two
 * downloaders, suspending until a callback settles the result. A failure ends in a dialog: a retry
 * relaunches runLoadJob, while declining goes through finishCourse, which resumes offline
 * downloads and returns RESULT_CANCELED.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivityPediaCourseCoverBinding
import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectSettingsPresenter
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import unnamed.TitleBar2
import unnamed.Logger
import unnamed.KvStorage
import com.zebra.service.account.AccountServiceApi
import unnamed.StringResourceIds11
import unnamed.StringResources3
import unnamed.VisibilityListener2
import unnamed.ZResponse

/**
 * The loading cover shown before a course: it plays the cover animation, checks the eye
 * protection and the daily use limit, loads the course and downloads its resources, then opens the
 * video course screen (runLoadJob).
 */
@Route(path = "/encyclopedia/PediaCourseCoverActivity")
class PediaCourseCoverActivity : ZBBaseActivity() {

    val logger = Logger.tag("PediaCourseCoverActivity")

    lateinit var binding: ActivityPediaCourseCoverBinding

    lateinit var pediaCourseArgs: PediaCourseArgs

    /**
     * Lazy, so the presenter is built on first use, after the activity exists.
     */
    val eyeProtectPresenter by lazy { EyeProtectSettingsPresenter(this, null) }

    var course: EncyclopediaCourse? = null

    /**
     * The jobs are held so they can be cancelled or replaced; a retry overwrites loadJob with a
     * new job.
     */
    var coverVideoJob: Job? = null
    var eyeProtectJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Both ids are fresh random UUIDs for each activity instance, including a recreated one.
     */
    val sessionId: String = UUID.randomUUID().toString()
    val loadSessionId: String = UUID.randomUUID().toString()

    /**
     * These getters read the lateinit pediaCourseArgs, so using any of them before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    val packId: Long get() = pediaCourseArgs.packId
    val courseId: Long get() = pediaCourseArgs.courseId
    val packId2: Long get() = pediaCourseArgs.packId
    val courseId2: Long get() = pediaCourseArgs.courseId
    val isTrialCourse: Boolean get() = pediaCourseArgs.isTrial

    /**
     * resumeTime holds the first resume's wall-clock time; pausedDuration adds up the time spent
     * paused. For example, a pause at 10,000 ms and a resume at 13,500 ms add 3,500 ms.
     */
    var resumeTime = 0L
    var pausedDuration = 0L
    private var pauseTime = 0L

    /**
     * Taken from elapsedRealtime, so unlike resumeTime it does not jump when the device clock is
     * changed.
     */
    var downloadStartTime = 0L
    var downloadStarted = false
    var downloadingResources = false
    var isFirstDownload = true
    var retryCount = 0

    /**
     * Built anew on each read from the current pack and course ids.
     */
    val baseParams: Array<Pair<String, String>>
        get() = arrayOf("packageid" to packId.toString(), "courseid" to courseId.toString())

    var extraParams: Array<out Pair<String, String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPediaCourseCoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Unparcelling can throw; any such error is logged and treated like a missing extra.
        val args = try {
            intent.getParcelableExtra<PediaCourseArgs>("pediaCourseArgs")
        } catch (e: Throwable) {
            logger.error(e, "parse param from intent failed")
            null
        }
        // Returns before pediaCourseArgs is set, so nothing after this point may read the id
        // getters.
        if (args == null) {
            finishCourse()
            return
        }
        pediaCourseArgs = args
        logger.info("onCreate packId=$packId courseId=$courseId")
        // Offline downloads wait while the course loads; every way out resumes them.
        OfflineDownloadManager.pauseAll()
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { checkAntiAddictionThenLoad() }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume sets resumeTime. Clearing pauseTime afterwards means a second
        // onResume without a pause in between adds nothing.
        if (resumeTime == 0L) {
            resumeTime = System.currentTimeMillis()
        } else if (pauseTime != 0L) {
            pausedDuration += System.currentTimeMillis() - pauseTime
        }
        pauseTime = 0L
    }

    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
    }

    /** Starts the cover animation, the eye protection check and the load job side by side. */
    fun startJobs() {
        // All three launch at once; none of them waits for the others here.
        coverVideoJob = lifecycleScope.launch { startCoverVideoJob() }
        eyeProtectJob = lifecycleScope.launch { checkEyeProtectJob() }
        loadJob = lifecycleScope.launch { runLoadJob(this@PediaCourseCoverActivity) }
    }

    /**
     * Loads the course, then downloads its resources. False when the course could not be loaded,
     * another device is playing (HTTP 700), the app is too old, or the download failed.
     */
    suspend fun loadData(): Boolean {
        // Passed to collectWithHttpError together with the code 700; it is read right after
        // collection.
        val isConcurrentViewingRestricted = Ref.BooleanRef()
        var response: ZResponse<EncyclopediaCourse>? = null
        // response is filled by the collector and stays null if the flow emits nothing.
        collectWithHttpError(
            EncyclopediaApi.INSTANCE.service.getEncyclopediaCourse(
                courseId,
                packId,
                pediaCourseArgs.isTrial,
                null,
                pediaCourseArgs.keyFrom,
                null,
                pediaCourseArgs.sliceIndex
            ),
            700,
            isConcurrentViewingRestricted,
            FlowCollector { response = it }
        )
        // This check comes before the failure check, so a restricted course shows its own dialog
        // and not the download-failed one.
        if (isConcurrentViewingRestricted.element) {
            showConcurrentViewingRestrictedDialog()
            return false
        }
        // Any response that is not a Success, a null response included, counts as a failed course
        // load.
        val loaded = (response as? ZResponse.Success<EncyclopediaCourse>)?.body
        if (loaded == null) {
            logger.warn("load course failed: $response")
            reportLoadFailure("course", response?.exception)
            showDownloadFailedDialog()
            return false
        }
        course = loaded
        // The course page reads the loaded course from this store (EncyclopediaCache.getEpisodeData).
        KvStorage.getStore("encyclopedia_store", null)
            .put("encyclopedia_episode_${packId}_${courseId}_${AccountServiceApi.userLogic.userId}", loaded.writeJson())
        // This check runs after the course is stored, so the stored JSON stays even when the app
        // must be updated.
        if (loaded.needUpdate) {
            loadDataVersionNeedUpdate()
            return false
        }
        uploadCourseData()
        // Set just before either download path starts, so both paths see the same start time.
        downloadingResources = true
        downloadStartTime = SystemClock.elapsedRealtime()
        // The downloader flag picks the path. PediaCourseCoverLoadData7 gets the url list with its
        // count preset in the IntRef (12 urls start it at 12), and its result becomes loadData's
        // result.
        if (DownloaderServiceApi.zDownloadOn) {
            return PediaCourseCoverLoadData7(
                loaded.resourceUrls.orEmpty(),
                this,
                Ref.LongRef(),
                Ref.LongRef(),
                Ref.IntRef().apply { element = loaded.resourceUrls.orEmpty().size }
            ).invoke(lifecycleScope)
        }
        // These holders are shared by the callbacks below, so they fill and read the same
        // counters.
        val totalLength = Ref.LongRef()
        val durationForHeader = Ref.LongRef()
        val fileCountToDownload = Ref.IntRef()
        // The resource downloader calls back on success or failure; either resumes the load.
        return suspendCancellableCoroutine { continuation ->
            val request = ZBEasyRequestBuilder().apply {
                // A course with no resourceUrls submits an empty list.
                setResourceUrls(loaded.resourceUrls.orEmpty())
                // This callback and onError are the only two given the continuation, so only they
                // can end the suspension.
                setUiOnSuccessCallback(
                    PediaCourseCoverLoadData8Lambda1(this@PediaCourseCoverActivity, totalLength, durationForHeader, fileCountToDownload, continuation)
                )
                onProgress = PediaCourseCoverLoadData8Lambda2(this@PediaCourseCoverActivity)
                onError = PediaCourseCoverLoadData8Lambda3(this@PediaCourseCoverActivity, continuation)
                onBytesLoaded = PediaCourseCoverLoadData8Lambda4(totalLength, durationForHeader, this@PediaCourseCoverActivity)
                onRetryCount = PediaCourseCoverLoadData8Lambda5(fileCountToDownload)
                headers = PediaCourseCoverLoadData8Lambda6(this@PediaCourseCoverActivity)
                onResult = PediaCourseCoverLoadData8Lambda7(this@PediaCourseCoverActivity)
            }.build()
            // The request is submitted inside the suspend block, so the continuation already
            // exists when a callback fires.
            PreDownloadServiceApi.getZBDownloaderWrapper(ResourceDirFile).submit(request)
        }
    }

    /**
     * Only writes the figures to the log.
     */
    fun reportDownloadSuccess(firstDownload: Boolean, duration: Long, totalLength: Long, durationForHeader: Long, fileCount: Int) {
        logger.info(
            "download success first=$firstDownload duration=$duration totalLength=$totalLength " +
                "headerDuration=$durationForHeader fileCount=$fileCount"
        )
    }

    /**
     * Only logs; a null error logs its message as null.
     */
    fun reportLoadFailure(stage: String, error: Throwable?) {
        logger.error("load failed at $stage: ${error?.message}")
    }

    /** Asks whether to retry; a retry runs the load job again, otherwise the course closes. */
    fun showDownloadFailedDialog() {
        // Launched because showAlertDialog suspends; cancelable false forces the user to pick ok
        // or cancel.
        lifecycleScope.launch {
            val retry = showAlertDialog(
                message = LangUtils.formatString(StringResources3.download_failed_tip),
                okText = getString(android.R.string.ok),
                cancelText = getString(android.R.string.cancel),
                cancelable = false,
            )
            if (retry) {
                // Only the load job runs again; the cover animation and eye protection jobs are
                // not restarted.
                retryCount++
                loadJob = lifecycleScope.launch { runLoadJob(this@PediaCourseCoverActivity) }
            } else {
                finishCourse()
            }
        }
    }

    /**
     * The daily use limit is reached: ending closes the course; going on needs a parent's
     * verification, after which the jobs start.
     */
    fun showAntiAddictDialog() {
        lifecycleScope.launch {
            val goOn = showAlertDialog(
                title = getString(StringResourceIds11.addicted_control_dialog_title),
                message = getString(StringResourceIds11.addicted_control_dialog_message),
                okText = getString(StringResourceIds11.addicted_control_dialog_positive),
                cancelText = getString(StringResourceIds11.addicted_control_dialog_negative),
                cancelable = false,
            )
            if (!goOn) {
                // Declining the limit dialog hands the flow to AntiAddictDismissAction.
                AntiAddictDismissAction(this@PediaCourseCoverActivity).invoke()
                return@launch
            }
            val verifyParentDialog = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
            // The callback is attached only when the dialog is a TitleBar2; the dialog is shown
            // either way.
            if (verifyParentDialog is TitleBar2) {
                val agree = AntiAddictAgreeAction(this@PediaCourseCoverActivity)
                verifyParentDialog.setCallback(object : VisibilityListener2 {
                    override fun onVisibilityChanged(success: Boolean) {
                        // A passed verification runs the agree action; a failure or a close ends
                        // the course.
                        if (success) {
                            agree()
                        } else {
                            finishCourse()
                        }
                    }

                    override fun onClose() {
                        finishCourse()
                    }
                })
            }
            // Shown with no fragment tag.
            verifyParentDialog.show(supportFragmentManager, null)
        }
    }

    fun finishCourse() {
        // Downloads resume before finish, so they are not held back while the activity tears down.
        OfflineDownloadManager.resumeAll()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resumes downloads on every destruction, whether or not finishCourse already did.
        OfflineDownloadManager.resumeAll()
    }
}
