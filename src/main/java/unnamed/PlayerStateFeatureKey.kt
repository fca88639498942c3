package unnamed

/** Key of the video player feature PlayerStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object PlayerStateFeatureKey : EventSink
