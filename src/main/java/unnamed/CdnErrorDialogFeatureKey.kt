package unnamed

/** Key of the video player feature view CdnErrorDialogFeatureKey (stateless; views are ordered by its place in the config). */
object CdnErrorDialogFeatureKey : ActionCallback
