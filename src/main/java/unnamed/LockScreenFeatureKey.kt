package unnamed

/** Key of the video player feature view LockScreenFeatureKey (stateless; views are ordered by its place in the config). */
object LockScreenFeatureKey : ActionCallback
