package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reads named boolean flags; mode is passed through as given, and the second method supplies the
 * value to use when the flag is absent.
 */
public interface ConfigBooleanProvider {

    public boolean getBooleanFlag(@NotNull String name, int mode);

    public boolean getBooleanFlagWithDefault(@NotNull String name, boolean defVal,
        int mode);
}
