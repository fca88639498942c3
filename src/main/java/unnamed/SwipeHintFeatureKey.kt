package unnamed

/** Key of the video player feature view SwipeHintFeatureKey (stateless; views are ordered by its place in the config). */
object SwipeHintFeatureKey : ActionCallback
