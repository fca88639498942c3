/*
 * Plays a transition video through an alpha-channel PlayerController attached to parentView, using
 * the same path and scale for portrait and landscape. Each call to a(config) builds a fresh path
 * builder and listener and records config.e as the URL sent with playback monitor logs. It shows
 * and raises the video view only when the path builder reports itself valid. The listener's a()
 * runs config.d when the video ends, while its c() waits config.b milliseconds on the lifecycle
 * scope before running config.c. release() wraps its two player calls in runCatching, so teardown
 * errors are logged rather than thrown.
 */
package com.zebra.android.common.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.log.SlsClog
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.ScaleType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.File
import unnamed.ah1
import unnamed.fc4
import unnamed.h80
import unnamed.mw4
import unnamed.p91
import unnamed.r30
import unnamed.ve4
import unnamed.xk1

class TransitionVideoHelper(context: Context,
                            private val lifecycleOwner: LifecycleOwner,
                            val parentView: ViewGroup) : xk1, p91 {

    @Volatile
    private var url: String = ""

    private val player = PlayerController(
        context,
        lifecycleOwner,
        AlphaVideoViewType.GL_SURFACE_VIEW,
        h80()
    ).apply {

        monitor = object : IMonitor {
            override fun a(
                result: Boolean,
                playType: String,
                what: Int,
                extra: Int,
                errorInfo: String
            ) {
                // Each monitor report goes both to the local logger and to SlsClog, tagged with
                // the URL of the current video.
                logger().f("result: $result, playType: $playType, what: $what, extra:$extra, errorInfo:$errorInfo")
                SlsClog.a.a(
                    "alphaPlayer/videoPlay",
                    "result" to result.toString(),
                    "playType" to playType,
                    "what" to what.toString(),
                    "extra" to extra.toString(),
                    "errorInfo" to errorInfo,
                    "videoUrl" to url
                )
            }
        }

        alphaVideoView.h(parentView)
    }

    override fun a(config: ve4) {
        val pathBuilder = r30()
        // base directory "/" with a trailing file separator
        pathBuilder.separator = if ("/".endsWith(File.separator)) "/" else "/" + File.separator
        pathBuilder.portraitPath = config.a
        pathBuilder.portraitScale = ScaleType.a(2)
        pathBuilder.landscapePath = config.a
        pathBuilder.landscapeScale = ScaleType.a(2)

        val listener = object : ah1 {
            override fun a() {
                logger().f("video on end")
                config.d?.invoke()
            }

            override fun b(
                alphaVideoViewWidth: Int,
                alphaVideoViewHeight: Int,
                realScaleType: ScaleType
            ) {
            }

            override fun c() {
                // launchWhenCreated only runs the block while the owner is at least CREATED. The
                // isActive check after delay skips config.c if the scope was cancelled during the
                // wait.
                lifecycleOwner.lifecycleScope.launchWhenCreated {
                    logger().f("transitionPointOffset: ${config.b}")
                    delay(config.b)
                    if (isActive) {
                        config.c?.invoke()
                    }
                }
            }

        }
        player.listener = listener
        // A null config.e becomes an empty string, so the logged videoUrl is never null.
        url = config.e ?: ""

        if (pathBuilder.isValid()){
            if (pathBuilder.isValid()){
                player.alphaVideoView.setVisibility(View.VISIBLE)
                player.alphaVideoView.bringToFront()
                player.g(player.b(2, pathBuilder))
            }else{
                player.a()
                player.d(result = false, errorInfo = "dataSource is invalid!")
            }
        }else{
            logger().c("dataSource isNotValid, cancel start")
        }

    }

    fun logger(): mw4.a {
        return mw4.a("TransitionVideo", fc4.b("VideoPlayInternal"))
    }

    /**
     * Errors from detaching the view or from the player call are caught and logged, so release
     * never throws.
     */
    override fun release() {
        kotlin.runCatching {
            player.alphaVideoView.g(parentView)
            player.g(
                player.b(7, null)
            )
        }.onFailure {
            logger().e(it, "release failed")
        }
    }

    override fun getTag(): String {
        return "VideoPlayInternal"
    }
}
