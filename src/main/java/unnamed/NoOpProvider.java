package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton Provider that adds no members of its own; use INSTANCE.
 */
public final class NoOpProvider implements Provider {
    @NotNull
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    // Gives nothing: no image (0); not null, since Provider.get() is @NotNull and its caller reads the field.
    @NotNull
    @Override
    public ProviderResult get() {
        return new ProviderResult(0);
    }
}
