package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * An interface to be notified about added and removed items.
 */
@ApiStatus.Internal
public interface ItemListener {
    /**
     * Notify the listener that a new item was added.
     *
     * @param item new item that was added
     */
    void onItemAdded(@NotNull Item item);

    /**
     * Notify the listener that an item was removed.
     *
     * @param item removed item
     */
    void onItemRemoved(@NotNull Item item);
}
