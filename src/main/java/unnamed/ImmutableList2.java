/*
 * Holds its own copy of a list, so later changes to the source don't show; null gives an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ImmutableList2<T> {
  public final List<T> items;

  public ImmutableList2(@Nullable List<T> list) {
    if (list == null) {
      ArrayList<T> emptyList = new ArrayList<>(0);
      list = emptyList;
    }
    this.items = new ArrayList<>(list);
  }
}
