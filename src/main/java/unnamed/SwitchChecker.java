package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Answers whether a remote switch is on, with the value to use when it is not configured.
 */
public interface SwitchChecker {
    boolean isSwitchOn(@NotNull String key, boolean defaultValue);
}
