/*
 * Orders entries by sortKey through ComparisonUtils. Elements must be SortableEntry at runtime, or
 * the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T left, T right) {
    return ComparisonUtils.compareValues(((SortableEntry) left).sortKey, ((SortableEntry) right).sortKey);
  }
}
