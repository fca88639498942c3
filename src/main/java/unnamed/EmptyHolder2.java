/*
 * Stateless type with one shared instance and no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder2 {
    @NotNull
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
