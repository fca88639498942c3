package unnamed

import androidx.lifecycle.LiveData
import com.zebra.video.player.features.quality.Quality
import kotlinx.coroutines.flow.Flow

/**
 * The video player's quality feature (ZebraVideoPlayerService.createQualityFeature, QualityFeature): the
 * qualities the video has, the one playing, its switch panel and its tips. The player fetches the URL to play
 * from it (getCurrentUrl) when it is set under the quality key.
 */
interface FeaturesManager3 : FeatureStateSource {
    /** Told before and after the quality changes. */
    fun addQualityChangeListener(listener: QualityChangeListener)

    fun isChangingQuality(): Boolean

    fun isSelectingQuality(): Boolean

    /** Shows the switch panel when collected and emits the title of the quality now playing. */
    fun changeQuality(): Flow<String>

    fun getQualityLiveData(): LiveData<Quality>

    fun isLowQualityTipShowing(): Boolean

    /** The URL of the video in the quality (and language) now chosen; empty when it has none. */
    fun getCurrentUrl(): String

    fun getAvailableQualities(): List<Quality>

    fun hideQualitySwitchView()

    fun cancelLowQualityTip()

    fun hideHighQualityTip()
}
