package unnamed;

/**
 * Key of a video player feature (FeaturesManager keeps one feature and one state per key). Keys are
 * stateless singletons; no member is read from them.
 */
public interface EventSink {
}
