/*
 * Downloads what a Unity encyclopedia card needs: a zipped container config, background images,
 * model files, model images and thumbnails. It reports every stage except the background one on
 * replaying shared flows. bindCard is the entry point: once the lifecycle resumes, it runs the
 * stages in order in the caller's scope and registers reset for ON_DESTROY. Image and model stages
 * first drop empty URLs and those isResourceExists reports present, while the container stage
 * checks its unpacked directory. Each stage then uses the ZDownload path or the legacy executor,
 * depending on DownloaderServiceApi.zDownloadOn.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.viewmodel.FlowEmitter
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.util.observeEvent
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.android.downloader.state.DownloadState
import unnamed.DownloadResult3
import com.zebra.android.downloader.download
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CoroutineHelper
import unnamed.DownloadStartMode
import unnamed.EasyRequestExecutor
import unnamed.FileUriUtil
import unnamed.HandbookCardController
import unnamed.resumeSafely
import unnamed.Logger

class UnityCatalogDownloaderUseCase : HandbookCardController, FlowEmitter {

    /**
     * Supplies the tag string that logger() builds its tagged tree from.
     */
    private val commonTag = CommonTag2()

    // Legacy downloader, used when ZDownload is switched off; stores into the "resources" folder
    private val downloader: EasyRequestExecutor =
        PreDownloadServiceApi.getZBDownloaderWrapper {
            // The lambda returns the target directory under the resource dir, after passing its
            // path to ensureDir.
            val dir = File(ResourceFileHelper.getResourceDir(), "resources")
            FileUriUtil.ensureDir(dir.absolutePath)
            dir
        }

    /**
     * Scope for ZDownload tasks, built with a SupervisorJob so a failed child does not cancel its
     * siblings; reset cancels it when ZDownload is on.
     */
    private val scope = CoroutineHelper.createIoScope(SupervisorJob())

    /**
     * Fetches the background, lock background and extra background images; it returns nothing, so
     * a failed download is only logged and never stops the caller's next stage.
     */
    private suspend fun downloadBackgroundImage(
        backgroundImageUrl: String?,
        backgroundResourceImageUrl: List<String>?,
        lockBackgroundImageUrl: String?
    ) {
        // Null single URLs are dropped and a null list counts as empty; for example, bg "a", lock
        // null and list ["", "b"], with "b" already stored, leaves only "a".
        val urls = (listOfNotNull(backgroundImageUrl, lockBackgroundImageUrl) + backgroundResourceImageUrl.orEmpty())
            .filter { it.isNotEmpty() && !isResourceExists(it) }

        // Unlike the other stages, this one emits on no flow, neither here nor after downloading.
        if (urls.isEmpty()) {
            logger().i("No new imgUrls to download, skip download")
            return
        }

        logger().i("start download imgUrl")
        if (DownloaderServiceApi.zDownloadOn) {
            // The multi-download task runs in the shared scope; await suspends until it finishes,
            // and isSucceed then gives the outcome.
            val task: MultiDownloadTask = ZDownloadWrapper.zebraDownloadMulti(scope, urls)
            task.await()
            if (task.isSucceed) {
                logger().i("imgUrl download success")
            } else {
                // The error is taken only when the current state is an ErrorResult; otherwise null
                // is logged with the message.
                logger().e((task.currentState as? DownloadResult3.ErrorResult)?.error, "imgUrl download failed")
            }
        } else {
            // Bridges the callback-based legacy executor into a suspension; both success and error
            // resume with Unit, so the coroutine continues either way.
            suspendCancellableCoroutine<Unit> {
                val zbDownloaderBuilder = ZBEasyRequestBuilder()
                zbDownloaderBuilder.setResourceUrls(urls)
                zbDownloaderBuilder.setUiOnSuccessCallback {
                    logger().i("imgUrl download success")
                    it.resumeSafely(Unit)
                }
                zbDownloaderBuilder.onError = { e ->
                    logger().e(e, "imgUrl download failed")
                    it.resumeSafely(Unit)
                }
                downloader.submit(zbDownloaderBuilder.build())
            }
        }
    }

    /**
     * Downloads model files and returns whether they are all available; the result also goes to
     * showLoadingFlow, and bindCard calls this only after the container succeeded.
     */
    private suspend fun downloadModels(
        card: EncyclopediaCard,
        models: List<EncyclopediaUnityModelResource>?
    ): Boolean {
        // Null model entries and null or empty URLs are dropped before the cap.
        val urls = models.orEmpty().mapNotNull { it?.unityResourceUrl }.filter { it.isNotEmpty() }
        // The cap of ten applies before the existence check: with 12 URLs, of which 3 of the first
        // 10 exist, 7 are downloaded and the last 2 are never considered.
        val legalUrls = urls.take(10).filter {
            val exists = isResourceExists(it)
            logger().i("model file exist: $exists, url: $it")
            !exists
        }

        // With nothing to fetch, the stage counts as a success: showLoadingFlow gets true and the
        // event is logged with duration 0 and an empty modelUrl, since legalUrls is empty.
        if (legalUrls.isEmpty()) {
            logger().i("all models exist, skip download")
            emit(showLoadingFlow, true)
            SlsClog.logToConan(
                "Pedia/Catalog/CardDetail/DownloadModel",
                "duration" to "0",
                "modelUrl" to legalUrls.joinToString(","),
                *eventParams(card)
            )
            return true
        }

        logger().i("start download models")
        legalUrls.forEach { logger().i(it) }
        // Start time for the duration reported in the success event.
        val startTime = System.currentTimeMillis()
        // The ZDownload path reports through isSucceed; the legacy path resumes true from the
        // success callback and false from the error callback.
        val isSuccess = if (DownloaderServiceApi.zDownloadOn) {
            val task: MultiDownloadTask = ZDownloadWrapper.zebraDownloadMulti(scope, legalUrls)
            task.await()
            logger().i("urls download ${if (task.isSucceed) "success" else "failed"}")
            task.isSucceed
        } else {
            suspendCancellableCoroutine<Boolean> {
                val zbDownloaderBuilder = ZBEasyRequestBuilder()
                zbDownloaderBuilder.setResourceUrls(legalUrls)
                zbDownloaderBuilder.setUiOnSuccessCallback {
                    logger().i("models download success")
                    it.resumeSafely(true)
                }
                zbDownloaderBuilder.onError = { e ->
                    logger().e(e, "models download failed")
                    it.resumeSafely(false)
                }
                downloader.submit(zbDownloaderBuilder.build())
            }
        }
        // Emitted on both outcomes, while the timing event is sent only on success.
        emit(showLoadingFlow, isSuccess)
        if (isSuccess) {
            SlsClog.logToConan(
                "Pedia/Catalog/CardDetail/DownloadModel",
                "duration" to (System.currentTimeMillis() - startTime).toString(),
                "modelUrl" to legalUrls.joinToString(","),
                *eventParams(card)
            )
        }
        return isSuccess
    }

    /**
     * Ensures the Unity container zip is present, judged by its unpacked directory, and reports
     * the result on finishedFlow; in bindCard, the returned value decides whether background
     * images and models follow.
     */
    private suspend fun downloadUnityContainer(
        unityConfigUrl: String?,
        card: EncyclopediaCard
    ): Boolean {
        // A missing config URL ends the chain: finishedFlow gets false, and neither models nor
        // background images are downloaded afterwards.
        if (unityConfigUrl.isNullOrEmpty()) {
            logger().d("unityConfigUrl is empty!")
            emit(finishedFlow, false)
            return false
        }
        // The directory derived from the URL must exist and be a directory; a null, missing or
        // plain-file result triggers a fresh download.
        val dir = getZipDirForZip(unityConfigUrl)
        if (dir == null || !dir.exists() || !dir.isDirectory) {
            logger().i("start download unityConfigUrl: $unityConfigUrl")
            val startTime = System.currentTimeMillis()
            val isSuccess =
                if (DownloaderServiceApi.zDownloadOn) {
                    // Single download with the file name from lastPathSegment and the path from
                    // getNormalResourceFilePath, using the wrapper's interceptors and config,
                    // started at once.
                    val task = scope.download(
                        unityConfigUrl,
                        ZDownloadWrapper.getDownloadAbility()
                            .lastPathSegment(unityConfigUrl),
                        ZDownloadWrapper.getDownloadAbility()
                            .getNormalResourceFilePath(unityConfigUrl),
                        ZDownloadWrapper.buildNetworkInterceptors(
                            true,
                            null
                        ),
                        ZDownloadWrapper.buildInterceptors(
                            true,
                            null
                        ),
                        DownloadStartMode.Start.INSTANCE,
                        ZDownloadWrapper.createDownloadConfig()
                    )
                    task.await()
                    // After await, success is decided only by the task state being a
                    // DownloadingState; any other state counts as failure and its error is logged.
                    if (task.state is DownloadState.DownloadingState) {
                        logger().i("imgUrl download success")
                    } else {
                        logger().e(task.state.error, "imgUrl download failed")
                    }
                    task.state is DownloadState.DownloadingState
                } else {
                    // The legacy path submits the single URL and resumes true or false from the
                    // callbacks.
                    suspendCancellableCoroutine<Boolean> { cur ->
                        val zbDownloaderBuilder = ZBEasyRequestBuilder()
                        zbDownloaderBuilder.setResourceUrls(listOf(unityConfigUrl))
                        zbDownloaderBuilder.setUiOnSuccessCallback {
                            logger().i("unityConfigUrl download success")
                            cur.resumeSafely(true)
                        }
                        zbDownloaderBuilder.onError = { e ->
                            logger().e(e, "unityConfigUrl download failed")
                            cur.resumeSafely(false)
                        }
                        downloader.submit(zbDownloaderBuilder.build())
                    }
                }
            // finishedFlow is emitted on every returning path of this method, so collectors get a
            // value once it completes.
            emit(finishedFlow, isSuccess)
            if (isSuccess) {
                SlsClog.logToConan(
                    "Pedia/Catalog/CardDetail/DownloadContainer",
                    "duration" to (System.currentTimeMillis() - startTime).toString(),
                    "containerUrl" to unityConfigUrl,
                    *eventParams(card)
                )
            }
            return isSuccess
        } else {
            // An existing directory counts as success, with a zero-duration event.
            logger().i("unityConfigUrl: $unityConfigUrl exists, dir:$dir, skip download")
            emit(finishedFlow, true)
            SlsClog.logToConan(
                "Pedia/Catalog/CardDetail/DownloadContainer",
                "duration" to "0",
                "containerUrl" to unityConfigUrl,
                *eventParams(card)
            )
            return true
        }
    }

    /**
     * replay = 1 lets a collector that subscribes late still receive the last emitted state; the
     * three flows declared further down are built the same way.
     */
    private var showLoadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    /**
     * Carries the model-file outcome from downloadModels.
     */
    override fun getShowLoadingFlow(): SharedFlow<Boolean> = showLoadingFlow

    /**
     * Exposes the flow that fetchCardDetail fills with the model-image outcome.
     */
    override fun getShowErrorFlow(): SharedFlow<Boolean> = showErrorFlow

    /**
     * Exposes the flow that fetchCardDetailMore fills with the thumbnail outcome.
     */
    override fun getShowEmptyFlow(): SharedFlow<Boolean> = showEmptyFlow

    /**
     * Carries the container outcome from downloadUnityContainer.
     */
    override fun getFinishedFlow(): SharedFlow<Boolean> = finishedFlow

    /**
     * Stops downloads for the active mode: with ZDownload on, it cancels the shared scope and
     * every task started in it; otherwise it cancels the legacy executor only if it is running.
     */
    override fun reset() {
        if (DownloaderServiceApi.zDownloadOn) {
            scope.cancel()
        } else {
            if (downloader.isRunning()) {
                downloader.cancel()
                logger().i("stop download")
            }
        }
    }

    private var finishedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    private var showErrorFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    private var showEmptyFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    /**
     * Downloads the 3D model images and emits the outcome on showErrorFlow: true when all already
     * exist or the download succeeded, false when it failed.
     */
    override suspend fun fetchCardDetail(
        card: EncyclopediaCard,
        models: List<EncyclopediaUnityModelResource>?
    ) {
        val urls =
            models.orEmpty().mapNotNull { it?.threeDimensionImgUrl }.filter { it.isNotEmpty() }
        // Same rule as downloadModels: only the first ten non-empty URLs are checked, then
        // existing ones are removed.
        val legalUrls = urls.take(10).filter {
            val exists = isResourceExists(it)
            logger().i("model image exist: $exists, url: $it")
            !exists
        }

        if (legalUrls.isEmpty()) {
            logger().i("all model images exist, skip download")
            emit(showErrorFlow, true)
            return
        }

        logger().i("start download model images")
        val success = if (DownloaderServiceApi.zDownloadOn) {
            val task: MultiDownloadTask = ZDownloadWrapper.zebraDownloadMulti(scope, legalUrls)
            task.await()
            logger().i("urls download ${if (task.isSucceed) "success" else "failed"}")
            task.isSucceed
        } else {
            suspendCancellableCoroutine<Boolean> {
                val zbDownloaderBuilder = ZBEasyRequestBuilder()
                zbDownloaderBuilder.setResourceUrls(legalUrls)
                zbDownloaderBuilder.setUiOnSuccessCallback {
                    logger().i("model images download success")
                    it.resumeSafely(true)
                }
                zbDownloaderBuilder.onError = { e ->
                    logger().e(e, "model images download failed")
                    it.resumeSafely(false)
                }
                downloader.submit(zbDownloaderBuilder.build())
            }
        }
        emit(showErrorFlow, success)
    }

    /**
     * Downloads model thumbnails and emits on showEmptyFlow; a card with at most one model needs
     * none, which counts as success.
     */
    override suspend fun fetchCardDetailMore(
        card: EncyclopediaCard,
        models: List<EncyclopediaUnityModelResource>?
    ) {
        // size counts null entries too, and a null list counts as zero; for example, [null, model]
        // has size 2 and continues.
        if (models.orEmpty().size <= 1) {
            logger().i("only one model, skip download thumbnails")
            emit(showEmptyFlow, true)
            return
        }
        val urls =
            models.orEmpty().mapNotNull { it?.thumbnailImgUrl }.filter { it.isNotEmpty() }
        // Same cap of ten before the existence filter as the other model stages.
        val legalUrls = urls.take(10).filter {
            val exists = isResourceExists(it)
            logger().i("thumbnail file exist: $exists, url: $it")
            !exists
        }

        if (legalUrls.isEmpty()) {
            logger().i("all thumbnails exist, skip download")
            emit(showEmptyFlow, true)
            return
        }

        logger().i("start download thumbnails")
        val success = if (DownloaderServiceApi.zDownloadOn) {
            val task: MultiDownloadTask = ZDownloadWrapper.zebraDownloadMulti(scope, legalUrls)
            task.await()
            logger().i("urls download ${if (task.isSucceed) "success" else "failed"}")
            task.isSucceed
        } else {
            suspendCancellableCoroutine<Boolean> {
                val zbDownloaderBuilder = ZBEasyRequestBuilder()
                zbDownloaderBuilder.setResourceUrls(legalUrls)
                zbDownloaderBuilder.setUiOnSuccessCallback {
                    logger().i("thumbnails download success")
                    it.resumeSafely(true)
                }
                zbDownloaderBuilder.onError = { e ->
                    logger().e(e, "thumbnails download failed")
                    it.resumeSafely(false)
                }
                downloader.submit(zbDownloaderBuilder.build())
            }
        }
        emit(showEmptyFlow, success)
    }

    /**
     * Source value from the last bindCard call, read by eventParams for every analytics event.
     */
    private var source = 0

    /**
     * Starts the download chain for a card and ties cleanup to the owner's lifecycle.
     */
    override fun bindCard(
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
        card: EncyclopediaCard,
        unityModelResources: List<EncyclopediaUnityModelResource>?,
        unityConfigUrl: String?,
        backgroundImageUrl: String?,
        backgroundResourceImageUrl: List<String>?,
        lockBackgroundImageUrl: String?,
        isOldDevice: Boolean,
        source: Int
    ) {
        this.source = source
        // The chain waits until the owner is resumed; launch then returns at once, so the work
        // runs in the given coroutineScope and is not paused when the owner leaves the resumed
        // state.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            coroutineScope.launch {
                // Old devices skip the container and models and only fetch background images.
                if (isOldDevice) {
                    downloadBackgroundImage(
                        backgroundImageUrl,
                        backgroundResourceImageUrl,
                        lockBackgroundImageUrl
                    )
                } else {
                    // Background images and models follow only when the container is available; a
                    // failed container skips both, but not the image stages below.
                    if (downloadUnityContainer(unityConfigUrl, card)) {
                        downloadBackgroundImage(
                            backgroundImageUrl,
                            backgroundResourceImageUrl,
                            lockBackgroundImageUrl
                        )
                        downloadModels(card, unityModelResources)
                    }
                }
                // These two run on every path, after the earlier stages finish, since each stage
                // suspends until its download ends.
                fetchCardDetail(card, unityModelResources)
                fetchCardDetailMore(card, unityModelResources)
            }
        }
        // Cancels downloads when the owner is destroyed.
        lifecycleOwner.lifecycle.observeEvent(Lifecycle.Event.ON_DESTROY) {
            reset()
        }
    }

    /**
     * Three pairs spread into each logToConan call; source comes from the field set in bindCard,
     * so it reflects the latest bind.
     */
    fun eventParams(card: EncyclopediaCard): Array<Pair<String, String>> {
        return arrayOf(
            "cardId" to card.id.toString(),
            "cardSetId" to card.cardSetId.toString(),
            "source" to source.toString()
        )
    }

    /**
     * Builds a logger tree on each call, tagged with the string from CommonTag2.
     */
    fun logger(): Logger.Tree {
        return Logger.tag(commonTag.tag)
    }
}
