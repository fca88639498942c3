package unnamed

/** Key of the video player feature view OrderUpgradeFeatureKey (stateless; views are ordered by its place in the config). */
object OrderUpgradeFeatureKey : ActionCallback
