package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton Provider that adds no members of its own; use INSTANCE.
 */
public final class NoOpProvider implements Provider {
    @NotNull
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
