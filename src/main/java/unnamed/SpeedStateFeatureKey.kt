package unnamed

/** Key of the video player feature SpeedStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object SpeedStateFeatureKey : EventSink
