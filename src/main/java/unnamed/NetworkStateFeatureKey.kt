package unnamed

/** Key of the video player feature NetworkStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object NetworkStateFeatureKey : EventSink
