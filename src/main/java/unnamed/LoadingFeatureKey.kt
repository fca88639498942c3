package unnamed

/** Key of the video player feature view LoadingFeatureKey (stateless; views are ordered by its place in the config). */
object LoadingFeatureKey : ActionCallback
