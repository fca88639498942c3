/*
 * Marker interface that joins AnimationKeyResolver and NamedNode and adds no members.
 */
package unnamed;

public interface CombinedSourceInterface extends AnimationKeyResolver, NamedNode {
}
