package unnamed

/** Key of the video player feature view ProgressBarFeatureKey (stateless; views are ordered by its place in the config). */
object ProgressBarFeatureKey : ActionCallback
