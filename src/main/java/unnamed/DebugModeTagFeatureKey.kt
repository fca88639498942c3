package unnamed

/**
 * Key of the video player's debug-mode tag feature (a ToggleState): while it is active the player starts muted
 * (PlayControllerWithFeaturesImpl). Stateless; FeaturesManager keeps one feature per key.
 */
object DebugModeTagFeatureKey : EventSink
