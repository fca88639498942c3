package unnamed

/** Key of the video player feature BitrateStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object BitrateStateFeatureKey : EventSink
