/*
 * Marker type that adds no members of its own to BaseMarker.
 */
package unnamed;

public interface Marker extends BaseMarker {
}
