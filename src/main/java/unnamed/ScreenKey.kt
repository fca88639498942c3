package unnamed

/** Key of the video player feature ScreenKey (stateless; FeaturesManager keeps one feature per key). */
object ScreenKey : EventSink
