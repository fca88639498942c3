package unnamed

/** Key of the video player feature view ReplayFeatureKey (stateless; views are ordered by its place in the config). */
object ReplayFeatureKey : ActionCallback
