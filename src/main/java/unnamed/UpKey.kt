package unnamed

/** Key of the video player feature UpKey (stateless; FeaturesManager keeps one feature per key). */
object UpKey : EventSink
