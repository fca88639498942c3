package unnamed;

/**
 * Marker implemented by stateless singletons; no member is called on it.
 */
public interface StabilityMarker4 {
}
