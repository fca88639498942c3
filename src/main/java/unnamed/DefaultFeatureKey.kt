package unnamed

/** Key of the video player feature DefaultFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object DefaultFeatureKey : EventSink
