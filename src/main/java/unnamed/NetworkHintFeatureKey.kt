package unnamed

/** Key of the video player feature view NetworkHintFeatureKey (stateless; views are ordered by its place in the config). */
object NetworkHintFeatureKey : ActionCallback
