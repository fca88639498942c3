package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InitState {
    /**
     * Mutable global status, starting at "not_init", with no synchronization.
     */
    @NotNull
    public static String initStatus = "not_init";
}
