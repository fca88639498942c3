/*
 * Read-only random-access window over a backing list: index i reads backing index offset + i, and
 * the bounds check uses the window's size rather than the backing list's. Both fields start at 0,
 * so the view is empty until they are set.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class OffsetListView<E> extends BaseList<E> implements RandomAccess {
   @NotNull
   public final List<E> backingList;
   public int size;
   public int offset;

   public OffsetListView(@NotNull List<? extends E> backingList) {
      this.backingList = (List<E>) backingList;
   }

   @Override
   public E get(int i) {
      // With offset 3 and size 2, get(1) reads backing index 4, while get(2) throws.
      BaseList.Companion.checkIndex(i, this.size);
      return this.backingList.get(this.offset + i);
   }

   @Override
   public int getSize() {
      return this.size;
   }
}
