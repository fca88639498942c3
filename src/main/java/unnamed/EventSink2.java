/*
 * Marker interface that adds no members to TagProvider.
 */
package unnamed;

public interface EventSink2 extends TagProvider {
}
