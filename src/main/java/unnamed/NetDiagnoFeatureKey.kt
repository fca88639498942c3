package unnamed

/**
 * Key of the video player's network-diagnosis feature (NetDiagnoFeature). Stateless; FeaturesManager keeps one
 * feature per key. The projection features fetch the feature under it (NetDiagnoFeatureKey, NetDiagnoKey.KEY and
 * NetDiagnoFeatureId in their decompiled forms).
 */
object NetDiagnoFeatureKey : EventSink
