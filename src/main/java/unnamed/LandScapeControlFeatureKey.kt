package unnamed

/** Key of the video player feature view LandScapeControlFeatureKey (stateless; views are ordered by its place in the config). */
object LandScapeControlFeatureKey : ActionCallback
