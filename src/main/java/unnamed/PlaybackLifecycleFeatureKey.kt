package unnamed

/** Key of the video player feature PlaybackLifecycleFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object PlaybackLifecycleFeatureKey : EventSink
