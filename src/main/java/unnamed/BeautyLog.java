package unnamed;

import com.vallenix.engine.common.Logger;

/**
 * Logs a beauty step's message followed by its result code under the given tag.
 */
public final class BeautyLog {
    public static void log(String message, int result, String tag) {
        Logger.i(tag, message + result);
    }
}
