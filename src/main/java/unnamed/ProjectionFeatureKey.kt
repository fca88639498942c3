package unnamed

/** Key of the video player feature ProjectionFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object ProjectionFeatureKey : EventSink
