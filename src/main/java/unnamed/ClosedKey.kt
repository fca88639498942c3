package unnamed

/** Key of the video player feature ClosedKey (stateless; FeaturesManager keeps one feature per key). */
object ClosedKey : EventSink
