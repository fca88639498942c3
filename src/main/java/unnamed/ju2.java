/*
 * Callback that receives a HeapObjectFilter through its inspect method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ju2 {
    void inspect(@NotNull HeapObjectFilter heapObjectFilter);
}
