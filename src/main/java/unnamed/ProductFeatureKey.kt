package unnamed

/** Key of the video player feature ProductFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object ProductFeatureKey : EventSink
