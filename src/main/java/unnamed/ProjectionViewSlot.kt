package unnamed

/**
 * Key of the TV projection feature's device view in the video player's feature views (TvProjectionFeature).
 * Stateless; VideoFeatureView orders the views by their keys.
 */
object ProjectionViewSlot : ActionCallback
