/*
 * Reads the primary and secondary frog hosts from FrogConfigManager once, when the class is first
 * initialized, and keeps them as static constants. Config changes made after that point are not
 * reflected.
 */
package unnamed;

import com.zebra.android.lib.frog.FrogConfigManager;

import org.jetbrains.annotations.NotNull;

public final class FrogHostConfig {
    @NotNull
    public static final FrogHostConfig INSTANCE = null;
    @NotNull
    public static final String primaryFrogHost;
    @NotNull
    public static final String secondaryFrogHost;

    static {
        FrogConfigManager instance = FrogConfigManager.INSTANCE;
        primaryFrogHost = FrogConfigManager.getConfig().getFrogHosts().getPrimaryHost();
        secondaryFrogHost = FrogConfigManager.getConfig().getFrogHosts().getSecondaryHost();
    }
}
