/*
 * Declares a tagged logger with error, warn and info calls taking varargs messages, plus chainable
 * key-value extras.
 */
package com.vallenix.zebra.live.frog;

public interface ICLogger {
    int LOG_LEVEL_ERROR = 0;
    int LOG_LEVEL_WARN = 1;
    int LOG_LEVEL_INFO = 2;

    void e(String tag, Object... msgs);

    void w(String tag, Object... msgs);

    void i(String tag, Object... msgs);

    ICLogger extra(String key, Object value);
}
