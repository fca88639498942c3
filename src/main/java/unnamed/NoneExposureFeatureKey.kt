package unnamed

/** Key of the video player feature view NoneExposureFeatureKey (stateless; views are ordered by its place in the config). */
object NoneExposureFeatureKey : ActionCallback
