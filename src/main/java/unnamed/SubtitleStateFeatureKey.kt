package unnamed

/** Key of the video player feature SubtitleStateFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object SubtitleStateFeatureKey : EventSink
