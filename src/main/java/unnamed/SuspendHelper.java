/*
 * Lists items of type T and fetches each one through a call that takes a continuation; begin is
 * always 0.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendHelper<T> {

    public static final int begin = begin();

    @NotNull
    List<T> getItems();

    @Nullable
    Object fetchItem(T item, @NotNull Continuation2<? super kotlin.Unit> continuation);

    static int begin() {
        return 0;
    }
}
