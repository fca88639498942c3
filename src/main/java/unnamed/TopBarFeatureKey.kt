package unnamed

/** Key of the video player feature view TopBarFeatureKey (stateless; views are ordered by its place in the config). */
object TopBarFeatureKey : ActionCallback
