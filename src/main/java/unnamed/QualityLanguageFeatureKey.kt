package unnamed

/** Key of the video player feature QualityLanguageFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object QualityLanguageFeatureKey : EventSink
