package unnamed

/** Key of the video player feature VolumeStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object VolumeStateFeatureKey : EventSink
