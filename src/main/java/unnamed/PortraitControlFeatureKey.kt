package unnamed

/** Key of the video player feature view PortraitControlFeatureKey (stateless; views are ordered by its place in the config). */
object PortraitControlFeatureKey : ActionCallback
