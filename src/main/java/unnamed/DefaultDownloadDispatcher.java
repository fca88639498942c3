package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The dispatcher DownloadOptions uses when none is given.
 */
public final class DefaultDownloadDispatcher implements DownloadDispatcher {
    @NotNull
    public static final DefaultDownloadDispatcher INSTANCE = new DefaultDownloadDispatcher();

    private DefaultDownloadDispatcher() {
    }
}
