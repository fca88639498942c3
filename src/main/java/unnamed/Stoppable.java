/*
 * Marker interface that adds no members to SourceProvider.
 */
package unnamed;

public interface Stoppable extends SourceProvider {
}
