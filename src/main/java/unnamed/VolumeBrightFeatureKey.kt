package unnamed

/** Key of the video player feature VolumeBrightFeature (stateless; FeaturesManager keeps one feature per key). */
object VolumeBrightFeatureKey : EventSink
