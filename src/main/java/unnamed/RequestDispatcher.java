/*
 * Receives a startup task with its result and sort store, and exposes a shared cancellation flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestDispatcher {
   void dispatch(@NotNull StartupTask<?> startup, @Nullable Object result, @NotNull StartupSortStore sortStore);

   @NotNull
   AtomicBoolean getCancelled();
}
