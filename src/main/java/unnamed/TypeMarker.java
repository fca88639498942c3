/*
 * Marker interface extending FileHandler with no members of its own.
 */
package unnamed;

public interface TypeMarker extends FileHandler {
}
