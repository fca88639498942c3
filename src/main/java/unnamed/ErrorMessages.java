package unnamed;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * Texts for error reports: the current call stack, and a coded error message.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The stack trace of the caller, as one string.
     */
    @NotNull
    public static String getMessage() {
        return Log.getStackTraceString(new Throwable());
    }

    /**
     * For example, format(10001, "") gives "code: 10001", and format(1, "x") gives "code: 1, x".
     */
    @NotNull
    public static String format(int code, @NotNull String message) {
        return message.isEmpty() ? "code: " + code : "code: " + code + ", " + message;
    }
}
