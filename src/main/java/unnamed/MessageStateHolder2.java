package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide "yfd_s" device value sent with login and device requests, next to
 * MessageStateHolder.message ("yfd_o"); empty until set.
 */
public final class MessageStateHolder2 {
    @NotNull
    public static String value = "";

    private MessageStateHolder2() {
    }
}
