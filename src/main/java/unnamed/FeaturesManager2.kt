package unnamed

import com.zebra.video.player.FeatureState

/**
 * The features of one video view, each under its key (EventSink).
 */
interface FeaturesManager2 {

    /** Whether a feature is set for the key and its state is not UnSupported. */
    fun hasFeature(featureClass: EventSink): Boolean

    /** The feature set for the key; null when none is. */
    fun <T : FeatureStateSource?> getFeature(featureClass: EventSink): T?

    fun getFeatureState(featureClass: EventSink): FeatureState

    /** Calls [callback] with the feature once (and each time) its state is Available. */
    fun <T : FeatureStateSource?> withFeature(featureClass: EventSink, callback: (T & Any) -> Unit)

    /** The feature once it is Available; null at once when the key has none. */
    suspend fun <T : FeatureStateSource?> awaitFeature(featureClass: EventSink): T?
}
