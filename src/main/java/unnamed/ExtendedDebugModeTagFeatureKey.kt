package unnamed

/**
 * Key of the video player's extended debug-mode tag feature (a ToggleState): while it is active the player starts
 * muted (PlayControllerWithFeaturesImpl). Stateless; FeaturesManager keeps one feature per key.
 */
object ExtendedDebugModeTagFeatureKey : EventSink
