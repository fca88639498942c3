package unnamed;

/**
 * The video player feature that picks the CDN hosts (and the key ranges) the video is loaded from.
 */
public interface ICdnFeature extends FeatureStateSource {
}
