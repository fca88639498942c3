package unnamed

/** Key of the video player feature view PlayerCenterHintFeatureKey (stateless; views are ordered by its place in the config). */
object PlayerCenterHintFeatureKey : ActionCallback
