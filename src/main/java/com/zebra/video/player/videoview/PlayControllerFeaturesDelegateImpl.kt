/*
 * Combines its own projection-feature handling with a nullable list of other VideoViewListener
 * instances. init registers observers on projection play and search state, tied to the view
 * lifecycle owner, that adjust mute, auto replay and stopping on the play controller and fire
 * completion callbacks, then forwards init to each delegate. The query methods either ask the
 * delegates first or OR their answers with feature state. getVideoUrl falls back to
 * feature-provided URLs and then to the play data's quality URLs.
 */
package com.zebra.video.player.videoview

import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.VideoLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DetectKey
import unnamed.EyeProtectHost
import unnamed.FeatureKey
import unnamed.FeaturesManager3
import unnamed.NoOpGate
import unnamed.ProjectionFeatureKey
import unnamed.QualityLanguageFeatureKey
import unnamed.ProjectionPlayer
import unnamed.ToggleState
import unnamed.VideoViewListener
import kotlin.coroutines.resume

class PlayControllerFeaturesDelegateImpl(private val delegates: List<VideoViewListener>?) :
    VideoViewListener {

    override fun init(
        videoViewDelegate: VideoViewDelegate,
        playController: ZebraVideoPlayController
    ) {
        // Observers here use the ProjectionPlayer instance supplied under FeatureKey and live as
        // long as viewLifecycleOwner.
        videoViewDelegate.featuresManager.withFeature<ProjectionPlayer>(FeatureKey) { projectionPlayer ->
            projectionPlayer.playState.observe(
                videoViewDelegate.viewLifecycleOwner,
                FunctionObserver<ProjectionPlayState> { state ->
                    VideoLogger.logInfo(
                        "PlayControllerFeaturesDelegateImpl",
                        "onTvProjectionStateChange: state=$state"
                    )
                    when (state) {
                        ProjectionPlayState.PLAYING -> {
                            // While casting, local output is muted and auto replay is turned off.
                            playController.setMuted4(true)
                            playController.setAutoReplay(false)
                        }

                        ProjectionPlayState.PLAYING_PAUSE -> {
                            // Pausing re-enables auto replay but leaves mute unchanged, so audio
                            // stays muted until completion.
                            playController.setAutoReplay(true)
                        }

                        ProjectionPlayState.PLAYING_COMPLETE -> {
                            // Completion unmutes and then notifies every global event listener in
                            // list order.
                            playController.setMuted4(false)
                            videoViewDelegate.globalEventListeners.forEach {
                                it.onComplete()
                            }
                        }

                        else -> {}
                    }
                })

            projectionPlayer.searchingState.observe(
                videoViewDelegate.viewLifecycleOwner,
                FunctionObserver<Boolean> { isProjecting ->
                    if (isProjecting) {
                        // A true value stops local playback, and a false value does nothing.
                        playController.stop()
                    }
                })


        }

        // This observer reads the projection manager's playState rather than the feature object
        // passed to the block.
        videoViewDelegate.featuresManager.withFeature<ToggleState>(ProjectionFeatureKey) { projectionPlayer ->
            ProjectionServiceApi.getProjectionManager().playState()
                .observe(videoViewDelegate.viewLifecycleOwner, FunctionObserver<ProjectionPlayState> { state ->
                    VideoLogger.logInfo(
                        "PlayControllerFeaturesDelegateImpl",
                        "onMirrorProjectionStateChange: state=$state"
                    )
                    when (state) {
                        ProjectionPlayState.PLAYING_COMPLETE -> {
                            videoViewDelegate.globalEventListeners.forEach {
                                it.onComplete()
                            }
                            // After completion, a seek to position 0 is recorded when statistics
                            // is non-null.
                            videoViewDelegate.statistics?.recordSeek(0, true)
                        }

                        else -> {}
                    }
                })
        }

        delegates?.forEach {
            // Delegates are initialised after this class has registered its own observers.
            it.init(videoViewDelegate, playController)
        }
    }

    override fun detachController(
        videoViewDelegate: VideoViewDelegate,
        playController: ZebraVideoPlayController
    ) {
        // Only forwards to delegates, since this class removes nothing of its own here.
        delegates?.forEach {
            it.detachController(videoViewDelegate, playController)
        }
    }

    override fun onPlayerReleased(
        videoViewDelegate: VideoViewDelegate,
        controller: ZebraVideoPlayController
    ) {

    }


    /**
     * Delegates are asked in list order, and the first non-null, non-empty URL is returned without
     * suspending.
     */
    override suspend fun getVideoUrl(delegate: VideoViewDelegate): String? {
        delegates?.forEach {
            val url = it.getVideoUrl(delegate)
            if(!url.isNullOrEmpty()){
                return url
            }
        }

        // Suspends until a branch resumes, and in the feature branches that happens only if the
        // withFeature block runs while the continuation is active.
        return suspendCancellableCoroutine { continuation ->
            if (delegate.featuresManager.hasFeature(NoOpGate.INSTANCE)) {
                delegate.featuresManager.withFeature<FeaturesManager3>(NoOpGate.INSTANCE) {
                    if (continuation.isActive) continuation.resume(it.getCurrentUrl())
                }
            } else if (delegate.featuresManager.hasFeature(QualityLanguageFeatureKey)) {
                delegate.featuresManager.withFeature<FeaturesManager3>(QualityLanguageFeatureKey) {
                    if (continuation.isActive) continuation.resume(it.getCurrentUrl())
                }
            } else {
                // The fallback order is hd, sd, then ud. For example, an empty hd and a non-empty
                // sd resolve to sd, and null is returned when all three are null or empty.
                if (!delegate.videoPlayData?.qualityUrls?.hdVideoUrl.isNullOrEmpty()) {
                    continuation.resume(delegate.videoPlayData?.qualityUrls?.hdVideoUrl)
                } else if (!delegate.videoPlayData?.qualityUrls?.sdVideoUrl.isNullOrEmpty()) {
                    continuation.resume(delegate.videoPlayData?.qualityUrls?.sdVideoUrl)
                } else if (!delegate.videoPlayData?.qualityUrls?.udVideoUrl.isNullOrEmpty()) {
                    continuation.resume(delegate.videoPlayData?.qualityUrls?.udVideoUrl)
                } else {
                    continuation.resume(null)
                }
            }
        }

    }

    override fun isFullscreen(videoViewDelegate: VideoViewDelegate): Boolean {
        // Returns true as soon as any delegate reports fullscreen, and false for a null or empty
        // list.
        delegates?.forEach {
            if (it.isFullscreen(videoViewDelegate)) {
                return true
            }
        }
        return false
    }

    override fun isPlaying(videoViewDelegate: VideoViewDelegate): Boolean {
        // A showing eye-protect detection counts as playing whatever the delegates report.
        return videoViewDelegate.featuresManager.getFeature<EyeProtectHost>(DetectKey)?.eyeProtectPresenter?.isDetectShow() == true
                || delegates?.any { it.isPlaying(videoViewDelegate) } == true
    }

    override fun isBuffering(videoViewDelegate: VideoViewDelegate): Boolean {
        val projectionPlayer =
            videoViewDelegate.featuresManager.getFeature<ProjectionPlayer>(FeatureKey)
        // An active projection player is reported as buffering, which short-circuits the delegate
        // check.
        if (projectionPlayer?.isPlaying() == true) {
            return true
        }

        // This is false when delegates is null or none of them is buffering.
        return delegates?.any { it.isBuffering(videoViewDelegate) } == true
    }

}
