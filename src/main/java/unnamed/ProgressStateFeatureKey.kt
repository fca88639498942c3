package unnamed

/** Key of the video player feature ProgressStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object ProgressStateFeatureKey : EventSink
