package unnamed

/** Key of the video player feature FeatureKey (stateless; FeaturesManager keeps one feature per key). */
object FeatureKey : EventSink
