package unnamed

/** Key of the video player feature view SubTitleFeatureKey (stateless; views are ordered by its place in the config). */
object SubTitleFeatureKey : ActionCallback
