package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.VideoPlayData
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.statistics.IVideoBehaviorStatistics
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZBVideoPlayerView

/**
 * The player service's builder (ZebraVideoPlayerService.createVideoPlayerBuilder): gathers the player, what it
 * plays, its lifecycles and its features, then builds a [ZBVideoPlayerView] set up with them.
 */
class VideoPlayerBuilder : IVideoPlayerBuilder {
    private var player: IZBCommonPlayer? = null
    private var videoPlayData: VideoPlayData? = null
    private var videoMonitor: VideoMonitor? = null
    private var statistics: IVideoBehaviorStatistics? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    /** The features in the order they were added; a key added again keeps its place and takes the new feature. */
    private val features = linkedMapOf<EventSink, FeatureStateSource>()

    override fun setPlayer(player: IZBCommonPlayer): IVideoPlayerBuilder = apply { this.player = player }

    override fun setVideoPlayData(videoPlayData: VideoPlayData): IVideoPlayerBuilder =
        apply { this.videoPlayData = videoPlayData }

    override fun setMonitor(videoMonitor: VideoMonitor?): IVideoPlayerBuilder = apply { this.videoMonitor = videoMonitor }

    override fun setStatistics(statistics: IVideoBehaviorStatistics?): IVideoPlayerBuilder =
        apply { this.statistics = statistics }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner, viewLifecycleOwner: LifecycleOwner): IVideoPlayerBuilder =
        apply {
            this.lifecycleOwner = lifecycleOwner
            this.viewLifecycleOwner = viewLifecycleOwner
        }

    /**
     * The features the player makes itself: the quality switch (NoOpGate), the quality and language switch
     * (QualityLanguageFeatureKey) and the eye-protect detection (DetectKey). A key with no feature of its own
     * adds nothing.
     */
    override fun addFeature(key: EventSink): IVideoPlayerBuilder {
        val service = ZebraVideoPlayerServiceApi.INSTANCE
        val feature: FeatureStateSource? = when (key) {
            NoOpGate.INSTANCE -> service.createQualityFeature(defaultSwitchViewWidth())
            QualityLanguageFeatureKey -> service.createLanguageSwitchFeature(defaultSwitchViewWidth())
            DetectKey -> service.createEyeDetectFeature()
            else -> null
        }
        if (feature == null) {
            VideoLogger.logInfo(TAG, "addFeature: no feature of its own for ${key.javaClass.simpleName}")
            return this
        }
        return addFeature(key, feature)
    }

    override fun addFeature(key: EventSink, feature: FeatureStateSource): IVideoPlayerBuilder =
        apply { features[key] = feature }

    override fun build(context: Context): VideoViewDelegate {
        val mediaPlayer = checkNotNull(player) { "setPlayer must be called before build" }
        val data = checkNotNull(videoPlayData) { "setVideoPlayData must be called before build" }
        val owner = checkNotNull(lifecycleOwner) { "bindLifecycle must be called before build" }
        val viewOwner = viewLifecycleOwner ?: owner
        val features = features.toMap()
        val statistics = statistics
        val videoMonitor = videoMonitor
        return ZBVideoPlayerView(context).also {
            it.setup(mediaPlayer, null, owner, viewOwner, features, data, statistics, videoMonitor)
        }
    }

    private fun defaultSwitchViewWidth(): Int = DimenUtils.dpToPx(if (ProductConfigManager.isLargeScreen()) 300f else 200f)

    private companion object {
        const val TAG = "VideoPlayerBuilder"
    }
}
