package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EpisodeTask
import unnamed.ExperimentWebAppFragment
import unnamed.UrlSource
import unnamed.resumeWithValue

/**
 * 处理webapp
 */
class PediaExperimentTask(
    private val url: String
) : EpisodeTask {

    /**
     * Must be assigned before show(), or it throws.
     */
    lateinit var onShow: () -> Unit
    var onStarted: () -> Unit = {}
    var onPlayFinished: () -> Unit = {}
    var onEnd: () -> Unit = {}
    var onLoaded: () -> Unit = {}
    var onLoadCancelled: () -> Unit = {}
    var beforeLoad: () -> Unit = {}
    lateinit var webContainer: ExperimentWebAppFragment

    override suspend fun load() {
        beforeLoad.invoke()
        suspendCancellableCoroutine { cont ->
            var loadFinished = false
            // Keep the listener that was already installed so it still runs
            val sourceComplete = webContainer.loadCompleteListener
            // The wrapper clears itself after one call, so a later load completion never resumes
            // this already-finished continuation twice.
            webContainer.loadCompleteListener = {
                loadFinished = true
                sourceComplete?.invoke()
                webContainer.loadCompleteListener = null
                onLoaded.invoke()
                cont.resumeWithValue(Unit)
            }

            cont.invokeOnCancellation {
                // Cancellation after the page finished loading must not fire onLoadCancelled or
                // clear a listener that has already been cleared.
                if (!loadFinished) {
                    webContainer.loadCompleteListener = null
                    onLoadCancelled.invoke()
                }
            }

            // Listeners are installed before loading starts so a fast completion cannot be missed.
            webContainer.loadUrl(UrlHolder(url), false)
        }
    }

    override fun show() {
        onShow.invoke()
    }

    override suspend fun execute() {
        delay(200)

        suspendCancellableCoroutine { cont ->
            webContainer.playFinishedListener = {
                webContainer.playFinishedListener = null
                onPlayFinished.invoke()
                cont.resumeWithValue(Unit)
            }
            // Whichever of play-finished or end fires first resumes the coroutine; the other
            // listener stays installed.
            webContainer.endListener = {
                webContainer.endListener = null
                onEnd.invoke()
                cont.resumeWithValue(Unit)
            }
            // onStarted runs only after startPlay has been requested, while still suspended.
            webContainer.startPlay()
            onStarted.invoke()
        }
    }

    class UrlHolder(override val url: String?) : UrlSource
}
