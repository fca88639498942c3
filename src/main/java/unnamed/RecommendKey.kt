package unnamed

/** Key of the video player feature RecommendKey (stateless; FeaturesManager keeps one feature per key). */
object RecommendKey : EventSink
