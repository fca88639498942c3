/*
 * Holds one eagerly created shared instance of a class with no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceHolder2 {

    @NotNull
    public static final SharedInstanceHolder2 instance = new SharedInstanceHolder2();
}
