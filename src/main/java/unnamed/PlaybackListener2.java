/*
 * Marker interface extending TagProvider and declaring no members of its own.
 */
package unnamed;

public interface PlaybackListener2 extends TagProvider {
}
