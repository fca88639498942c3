package unnamed

/** Key of the video player feature view BitrateSwitchFeatureKey (stateless; views are ordered by its place in the config). */
object BitrateSwitchFeatureKey : ActionCallback
