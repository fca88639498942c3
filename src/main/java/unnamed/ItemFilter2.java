package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Filter over items.
 *
 * @param <Plain> The type of item this filter can evaluate.
 */
public interface ItemFilter2<Plain extends Item> {

  /**
   * Tests whether the item passes this filter.
   *
   * @return `true` if the item passes, `false` otherwise.
   */
  boolean matches(@NotNull Plain item);
}
