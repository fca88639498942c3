package unnamed

/** Key of the video player feature view VideoViewFeatureKey (stateless; views are ordered by its place in the config). */
object VideoViewFeatureKey : ActionCallback
