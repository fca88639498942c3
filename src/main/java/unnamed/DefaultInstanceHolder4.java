/*
 * Exposes one shared, stateless instance through INSTANCE, created when the class initializes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder4 {

    @NotNull
    public static final DefaultInstanceHolder4 INSTANCE = new DefaultInstanceHolder4();
}
