package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.EpisodeTask
import unnamed.MindMapWebAppFragment

class PediaMindMapTask(
    val url: String
) : EpisodeTask {

    var onStarted: () -> Unit = {}
    var onPlayFinished: () -> Unit = {}
    var onLoaded: () -> Unit = {}
    var onLoadCancelled: () -> Unit = {}
    var beforeLoad: () -> Unit = {}

    /**
     * Must be assigned before load or execute, which both register callbacks on it.
     */
    lateinit var webContainer: MindMapWebAppFragment
    /**
     * Must be assigned before show; reading an unassigned lateinit property throws.
     */
    lateinit var onShow: () -> Unit

    override fun show() {
        onShow.invoke()
    }

    override suspend fun execute() {
        delay(200)
        // Suspends until the web container reports that playback has completed
        suspendCancellableCoroutine<Unit> {
            // Set before startQuestion so a finish signalled during start still resumes; it clears
            // itself to run once.
            webContainer.onFinished = {
                webContainer.onFinished = null
                onPlayFinished()
                it.resume(Unit)
            }
            webContainer.startQuestion()
            onStarted()
        }
    }

    override suspend fun load() {
        beforeLoad.invoke()
        suspendCancellableCoroutine<Unit> {
            // Set once the init callback runs, so a later cancellation skips the cleanup below.
            var loadFinished = false
            // Keep any callback already registered so it still runs once the page has loaded
            val sourceComplete = webContainer.onInited
            webContainer.onInited = {
                loadFinished = true
                sourceComplete?.invoke()
                webContainer.onInited = null
                onLoaded()
                it.resume(Unit)
            }
            // If cancelled before loading ends, the hook is removed so a late init cannot call
            // onLoaded, and onLoadCancelled runs instead.
            it.invokeOnCancellation {
                if (!loadFinished) {
                    webContainer.onInited = null
                    onLoadCancelled()
                }
            }

            // Loading starts only after both handlers are registered.
            webContainer.loadUrl(url, true)
        }
    }
}
