package unnamed

/** Key of the video player feature view BottomBarFeatureKey (stateless; views are ordered by its place in the config). */
object BottomBarFeatureKey : ActionCallback
