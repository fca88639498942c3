package unnamed;

import android.content.Context;

/**
 * Argument checks (the HTTP client's and the heap reader's), and the result codes of login that
 * the login callbacks sort.
 */
public final class Preconditions2 {

    /** Code of the carrier login page when the user closes it. */
    public static final int CODE_PAGE_CLOSED = 200020;
    /**
     * Login result: the account must pass a second verification on this device. LoginHelper hands
     * the raw error body (which carries the phone) to the listener for 410 and 411 only.
     */
    public static final int CODE_NEED_SECOND_VERIFY = 410;
    /** Login result: second verification, and the user stays logged in meanwhile (see above). */
    public static final int CODE_VERIFY_NO_REMOVE = 411;

    /** Application context; set once by the application. */
    public static Context appContext;

    private Preconditions2() {
    }

    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    public static <T> T checkNotNull(T argument, String name) {
        return notNull(argument, name);
    }

    public static <T> T requireNotNull(T argument, String name) {
        return notNull(argument, name);
    }

    public static <T extends CharSequence> T checkNotEmpty(T argument, String name) {
        notNull(argument, name);
        if (argument.length() == 0) {
            throw new IllegalArgumentException(name + " may not be empty");
        }
        return argument;
    }

    public static int checkPositive(int n, String name) {
        if (n <= 0) {
            throw new IllegalArgumentException(name + " may not be negative or zero");
        }
        return n;
    }

    public static void check(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Big-endian int at index. */
    public static int bytesToInt(byte[] bytes, int index) {
        return (bytes[index] & 0xff) << 24 | (bytes[index + 1] & 0xff) << 16
                | (bytes[index + 2] & 0xff) << 8 | (bytes[index + 3] & 0xff);
    }

    /** Big-endian long at index. */
    public static long bytesToLong(byte[] bytes, int index) {
        return ((long) bytesToInt(bytes, index) << 32) | (bytesToInt(bytes, index + 4) & 0xffffffffL);
    }

    /** A login failure after the user closed the carrier page: no toast. */
    public static boolean isSilentErrorCode(int code) {
        return code == CODE_PAGE_CLOSED;
    }

    /** A login failure that leads to second verification, which shows its own page: no toast. */
    public static boolean isSilentStatusCode(int code) {
        return needSecondVerify(code) || isVerifyNoRemove(code);
    }

    public static boolean isCancelCode(int code) {
        return code == CODE_PAGE_CLOSED;
    }

    public static boolean isSwitchCode(int code) {
        return needSecondVerify(code) || isVerifyNoRemove(code);
    }

    public static boolean needSecondVerify(int code) {
        return code == CODE_NEED_SECOND_VERIFY;
    }

    public static boolean isVerifyNoRemove(int code) {
        return code == CODE_VERIFY_NO_REMOVE;
    }
}
