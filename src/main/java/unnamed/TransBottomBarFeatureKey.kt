package unnamed

/** Key of the video player feature view TransBottomBarFeatureKey (stateless; views are ordered by its place in the config). */
object TransBottomBarFeatureKey : ActionCallback
