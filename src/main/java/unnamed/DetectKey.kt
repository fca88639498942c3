package unnamed

/** Key of the video player feature DetectKey (stateless; FeaturesManager keeps one feature per key). */
object DetectKey : EventSink
