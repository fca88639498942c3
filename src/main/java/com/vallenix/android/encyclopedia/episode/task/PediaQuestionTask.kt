/*
 * Runs one encyclopedia question as an episode task, turning the web container's callbacks into
 * suspending calls. load must come first: it installs the container's handlers, requests the
 * question and resumes on initialisation. execute then starts the question and resumes when the
 * container reports it finished.
 */
package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EpisodeTask
import unnamed.UrlProvider
import unnamed.QuestionWebAppFragment
import kotlin.coroutines.resume

/**
 * 百科-单题任务
 */
class PediaQuestionTask(internal val question: UrlProvider): EpisodeTask {

    /**
     * Must be assigned before load or execute, which both read and replace its callbacks.
     */
    lateinit var webContainer: QuestionWebAppFragment
    internal var loading: Boolean = false
    private var autoAdvance: Boolean = false
    private var endAfterLoad: Boolean = false

    lateinit var onShow: () -> Unit
    var onStarted: () -> Unit = {}
    var onQuestionComplete: () -> Unit = {}
    var onPlayFinished: () -> Unit = {}

    var onLoaded: () -> Unit = {}
    var onLoadCancelled: () -> Unit = {}
    var beforeLoad: () -> Unit = {}

    // Set by PediaCourseFragmentNew; this task neither fires nor reads them yet.
    var canSkip: Boolean = false
    var autoStart: Boolean = false
    var skipped: Boolean = false
    var isEnableComponentUI: Boolean = false
    var onHide: () -> Unit = {}
    var onClose: () -> Unit = {}
    var onSkip: () -> Unit = {}
    var onError: () -> Unit = {}

    override suspend fun execute() {
        delay(200)
        // The finish handler clears itself before resuming, so a repeated onFinished cannot resume
        // the continuation twice.
        suspendCancellableCoroutine { cont ->
            webContainer.onFinished = {
                webContainer.onFinished = null
                onPlayFinished.invoke()
                cont.resume(Unit)
            }
            webContainer.startQuestion()
            onStarted.invoke()
        }
    }

    override suspend fun load() {
        beforeLoad()
        suspendCancellableCoroutine { cont ->
            var loadFinished = false
            // Any handler already on the container is kept and still runs on initialisation,
            // before this task's own callbacks.
            val sourceComplete = webContainer.onInited

            webContainer.onInited = {
                loadFinished = true
                sourceComplete?.invoke()
                webContainer.onInited = null
                onLoaded.invoke()
                cont.resume(Unit)
            }

            // If cancelled before initialisation, the handler is removed so a late onInited cannot
            // resume a cancelled continuation.
            cont.invokeOnCancellation {
                if (!loadFinished) {
                    webContainer.onInited = null
                    onLoadCancelled.invoke()
                }
            }
            webContainer.onComplete = {
                onQuestionComplete.invoke()
                if (endAfterLoad) {
                    webContainer.getLogger().log("requestEnd")
                    webContainer.callEventTrigger("end", null)
                }
            }
            webContainer.loadQuestion(this.question, this.autoAdvance)
        }
    }

    override fun show() {
        onShow.invoke()
    }

}
