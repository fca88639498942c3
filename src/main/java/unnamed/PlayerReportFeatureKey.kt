package unnamed

/** Key of the video player feature PlayerReportFeatureKey (stateless; FeaturesManager keeps one feature per key). */
object PlayerReportFeatureKey : EventSink
