package unnamed

/** Key of the video player feature WatermarkKey (stateless; FeaturesManager keeps one feature per key). */
object WatermarkKey : EventSink
