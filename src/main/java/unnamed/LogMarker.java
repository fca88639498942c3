/*
 * Marker interfaces with no members; the nested entry marker also extends ViewGroupMarker.
 */
package unnamed;

public interface LogMarker extends ViewGroupMarker {
    public interface LogMarkerEntry extends ViewGroupMarker {
    }
}
