/*
 * Runs one web-app experiment through load, show and execute by turning ExperimentWebAppFragment
 * callbacks into suspending calls. load chains the container's existing onInited listener and
 * resumes when initialization reports; execute installs onFinished and onEnd hooks, starts the
 * question and resumes on the first to fire. webContainer and onShow are lateinit, so they must be
 * set before load and show.
 */
package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EpisodeTask
import unnamed.ExperimentWebAppFragment
import unnamed.UrlProvider
import kotlin.coroutines.resume

/**
 * 处理webapp
 */
class PediaExperimentTask(
    internal val url: String
) : EpisodeTask {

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
            val sourceComplete = webContainer.onInited
            // The hook nulls itself after running, so a later init signal cannot resume the
            // continuation twice.
            webContainer.onInited = {
                loadFinished = true
                sourceComplete?.invoke()
                webContainer.onInited = null
                onLoaded.invoke()
                cont.resume(Unit)
            }

            // Cancellation before init detaches the hook and reports onLoadCancelled; after init
            // it does nothing.
            cont.invokeOnCancellation {
                if (!loadFinished) {
                    webContainer.onInited = null
                    onLoadCancelled.invoke()
                }
            }

            webContainer.loadQuestion(UrlHolder(url), false)
        }
    }

    override fun show() {
        onShow.invoke()
    }

    override suspend fun execute() {
        delay(200)

        // Both hooks may fire, but the isActive check lets only the first one resume.
        suspendCancellableCoroutine { cont ->
            webContainer.onFinished = {
                webContainer.onFinished = null
                onPlayFinished.invoke()
                if (cont.isActive) cont.resume(Unit)
            }
            webContainer.onEnd = {
                webContainer.onEnd = null
                onEnd.invoke()
                if (cont.isActive) cont.resume(Unit)
            }
            webContainer.startQuestion()
            onStarted.invoke()
        }
    }

    class UrlHolder(private val url: String?) : UrlProvider {
        override fun getUrl(): String? = url
    }
}
