package unnamed

/** Key of the video player feature view SpeedPanelFeatureKey (stateless; views are ordered by its place in the config). */
object SpeedPanelFeatureKey : ActionCallback
