/*
 * Work that has a priority and is started inside a given coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface ScopedWorker {
    int getPriority();

    void start(@NotNull CoroutineScope coroutineScope);
}
