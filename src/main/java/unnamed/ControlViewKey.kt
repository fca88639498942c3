package unnamed

/** Key of the video player feature ControlViewKey (stateless; FeaturesManager keeps one feature per key). */
object ControlViewKey : EventSink
