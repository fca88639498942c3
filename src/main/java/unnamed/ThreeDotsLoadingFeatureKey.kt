package unnamed

/** Key of the video player feature view ThreeDotsLoadingFeatureKey (stateless; views are ordered by its place in the config). */
object ThreeDotsLoadingFeatureKey : ActionCallback
