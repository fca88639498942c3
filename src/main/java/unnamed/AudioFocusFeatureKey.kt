package unnamed

/** Key of the video player feature AudioFocusFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object AudioFocusFeatureKey : EventSink
