package unnamed;

/**
 * Key of a video player feature view; VideoFeatureView orders the views by the position of their
 * key in IZebraVideoPlayerConfig.getAllFeatureViews(). Keys are stateless singletons.
 */
public interface ActionCallback {
}
