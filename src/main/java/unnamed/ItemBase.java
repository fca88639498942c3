/*
 * Marker interface that adds no members to ItemCallback.
 */
package unnamed;

public interface ItemBase extends ItemCallback {
}
