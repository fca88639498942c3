package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The two hosts the frog tracking posts to, primary first (IFrogConfig.getFrogHosts).
 */
public interface FrogHosts {
    @NotNull
    String getPrimaryHost();

    @NotNull
    String getSecondaryHost();
}
