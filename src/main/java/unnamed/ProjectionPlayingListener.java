package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The listener the TV projection feature binds its playing view with (AbsTVProjectionPlayingView.bindPlayer);
 * the view holds it with the feature it belongs to.
 */
public final class ProjectionPlayingListener implements PlayingStateListener {
    @NotNull
    public final TvProjectionFeature feature;

    public ProjectionPlayingListener(@NotNull TvProjectionFeature feature) {
        this.feature = feature;
    }
}
