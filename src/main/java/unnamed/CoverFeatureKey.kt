package unnamed

/** Key of the video player feature view CoverFeatureKey (stateless; views are ordered by its place in the config). */
object CoverFeatureKey : ActionCallback
