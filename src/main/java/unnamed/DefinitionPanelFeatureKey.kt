package unnamed

/** Key of the video player feature view DefinitionPanelFeatureKey (stateless; views are ordered by its place in the config). */
object DefinitionPanelFeatureKey : ActionCallback
