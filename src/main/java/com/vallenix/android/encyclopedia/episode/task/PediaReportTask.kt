/*
 * Loads a given url into a web fragment at most once, and runs the episode steps for a report
 * page. load() cancels any pending delayed load and loads as soon as the fragment's lifecycle
 * reaches STARTED. loadUrl() schedules the same load after 5 seconds. execute() waits 200 ms and
 * then calls onExecute. webAppFragment must be assigned before load or loadUrl is called.
 */
package com.vallenix.android.encyclopedia.episode.task

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.zebra.lib.log.tags.CommonBizTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EncyclopediaWebFragment
import unnamed.EpisodeTask
import unnamed.Logger

class PediaReportTask constructor(private val url: String) : EpisodeTask {

    /**
     * 定位 webapp
     */
    lateinit var webAppFragment: EncyclopediaWebFragment
    var onShow: (() -> Unit)? = null
    private var loadJob: Job? = null
    private var loaded = false

    var onExecute: () -> Unit = {}
    var beforeLoad: () -> Unit = {}

    override suspend fun execute() {
        delay(200)
        onExecute()
    }

    override suspend fun load() {
        logger().info("start load")
        beforeLoad()
        // Cancelling the pending delayed load here means only this path loads the page; the loaded
        // flag still blocks a second load if both paths get through.
        loadJob?.cancel()
        loadJob = null
        // withStarted suspends until the fragment is at least STARTED, so loadUrl is never called
        // on a fragment that is not yet visible.
        webAppFragment.lifecycle.withStarted {
            loadUrlOnce()
        }
    }

    private fun logger() = Logger.Tagged("PediaReportTask", Logger.tag(CommonBizTag.ZWebAppInternal.tag))

    /**
     * 延迟 loadUrl
     */
    fun loadUrl() {
        // The job runs in the fragment's lifecycleScope, so it ends with the fragment and can be
        // cancelled by load().
        loadJob = webAppFragment.lifecycleScope.launch {
            delay(5000)
            webAppFragment.lifecycle.withStarted {
                loadUrlOnce()
            }
        }
    }

    private fun loadUrlOnce() {
        // loaded is never reset, so every call after the first does nothing.
        if (!loaded) {
            loaded = true
            webAppFragment.loadUrl(this@PediaReportTask.url, true)
            logger().info("loadUrl finished")
        }
    }

    override fun show() {
        onShow?.invoke()
    }
}
