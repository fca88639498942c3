package unnamed

/** Key of the video player feature RenderFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object RenderFeatureKey : EventSink
