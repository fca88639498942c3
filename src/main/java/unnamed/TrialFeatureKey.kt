package unnamed

/** Key of the video player feature TrialFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object TrialFeatureKey : EventSink
