package unnamed

/** Key of the video player feature view VolumeHintFeatureKey (stateless; views are ordered by its place in the config). */
object VolumeHintFeatureKey : ActionCallback
