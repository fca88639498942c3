package unnamed

/** Key of the video player feature view BrightnessHintFeatureKey (stateless; views are ordered by its place in the config). */
object BrightnessHintFeatureKey : ActionCallback
