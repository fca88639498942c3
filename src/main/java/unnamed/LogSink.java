/*
 * Logging callback contract with one method for a tagged throwable and one for a level and tag.
 */
package unnamed;

import com.vallenix.android.zebra.shareinterface.log.LoggerLevel;

import org.jetbrains.annotations.Nullable;

public interface LogSink {

    void logThrowable(@Nullable String tag, @Nullable Throwable exception);

    void log(@Nullable LoggerLevel levelInt, @Nullable String tag);
}
