package unnamed

/** Key of the video player feature ScreenOrientationFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object ScreenOrientationFeatureKey : EventSink
