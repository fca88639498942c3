package unnamed

/** Key of the video player feature view ToastHintFeatureKey (stateless; views are ordered by its place in the config). */
object ToastHintFeatureKey : ActionCallback
