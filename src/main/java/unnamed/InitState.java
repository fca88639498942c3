package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InitState {
    /**
     * Mutable global status, starting at "not_init", with no synchronization.
     */
    @NotNull
    public static String initStatus = "not_init";

    /** The recorder encoder type last reported to the log ("0" PCM, "1" system AAC); null before the first report. */
    public static String reportedEncoderType;
}
