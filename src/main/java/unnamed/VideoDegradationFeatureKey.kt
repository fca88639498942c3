package unnamed

/** Key of the video player feature VideoDegradationFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object VideoDegradationFeatureKey : EventSink
