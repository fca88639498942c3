/*
 * Loads lists of items: fetchItems and refreshItems each take a continuation and yield a Boolean
 * and list pair, while hasMore and isRefreshing report the loader's state.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemsLoader<T> {
    @Nullable
    Object fetchItems(@NotNull Continuation<? super Pair<Boolean, ? extends List<?>>> continuation);

    boolean hasMore();

    boolean isRefreshing();

    @Nullable
    Object refreshItems(@NotNull Continuation<? super Pair<Boolean, ? extends List<?>>> continuation);
}
