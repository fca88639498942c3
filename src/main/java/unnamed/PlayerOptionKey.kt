package unnamed

/** Key of the video player feature PlayerOptionKey (stateless; FeaturesManager keeps one feature per key). */
object PlayerOptionKey : EventSink
