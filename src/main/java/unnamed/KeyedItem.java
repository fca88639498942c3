/*
 * Extends BaseItem with a non-null string key for each item.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface KeyedItem extends BaseItem {
   @NotNull
   String getKey();
}
