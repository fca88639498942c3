package unnamed

/** Key of the video player feature view ErrorViewFeatureKey (stateless; views are ordered by its place in the config). */
object ErrorViewFeatureKey : ActionCallback
