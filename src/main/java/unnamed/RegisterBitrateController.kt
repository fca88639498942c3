package unnamed

/** Key of the video player feature RegisterBitrateController (stateless; FeaturesManager keeps one feature per key). */
object RegisterBitrateController : EventSink
