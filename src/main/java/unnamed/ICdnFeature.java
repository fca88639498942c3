package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The video player feature that picks the CDN hosts (and the key ranges) the video is loaded from.
 */
public interface ICdnFeature extends FeatureStateSource {
    /** Whether the CDN choice is on for this player. */
    boolean isEnabled();

    /** The CDN host groups the video may be loaded from; null when none is set. */
    @Nullable
    List<List<String>> getCdnGroups();
}
