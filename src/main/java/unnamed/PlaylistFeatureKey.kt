package unnamed

/**
 * Key of the video player's CDN playlist feature (ICdnFeature, ZebraVideoPlayerService.createCdnFeature): a
 * VideoPlayer plays through its CDN groups. Stateless; FeaturesManager keeps one feature per key.
 */
object PlaylistFeatureKey : EventSink
