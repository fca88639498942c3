/*
 * Lets a diff compare items by their old and new positions.
 */
package unnamed;

public interface ListDiffCallback {
    boolean areItemsTheSame(int oldPosition, int newPosition);

    int getOldListSize();
}
