package unnamed

/** Key of the video player feature DefinitionSwitchStateKey (stateless; FeaturesManager keeps one feature per key). */
object DefinitionSwitchStateKey : EventSink
