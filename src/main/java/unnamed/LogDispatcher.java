package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance that logs under the "Infra" tag.
 */
public final class LogDispatcher extends NetworkUtils2 {
    public static final LogDispatcher INSTANCE = new LogDispatcher();

    public LogDispatcher() {
        super(null);
    }

    @Override
    @NotNull
    public String getLogTag() {
        return "Infra";
    }
}
