/*
 * Logger that writes each Sentry log call to standard output as "LEVEL: text", adding the
 * throwable and its stack trace when one is given; isEnabled accepts every level, null included.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryConsoleLogger implements LoggerOptions {
    /**
     * With a throwable, message is a format string whose single argument is throwable.toString():
     * "upload failed: %s" with IOException("timeout") prints "ERROR: upload failed:
     * java.io.IOException: timeout" and then the trace. Without one it hands message to logMessage
     * with no arguments.
     */
    @Override
    public void logThrowable(@NotNull SentryLevel sentryLevel, @NotNull String message, @Nullable Throwable throwable) {
        if(throwable==null) {
            logMessage(sentryLevel, message);
        }
        else {
            // Printing the stack trace into a StringWriter turns it into text, so the whole entry
            // goes out in one println.
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            System.out.println(String.format("%s: %s\n%s", new Object[]{sentryLevel, String.format(message, new Object[]{throwable.toString()}), writer.toString()}));
        }
    }

    /**
     * Here message is formatted with the caller's args, and the throwable's toString and its trace
     * follow on lines of their own.
     */
    @Override
    public void logThrowableArgs(@NotNull SentryLevel sentryLevel, @Nullable Throwable throwable, @NotNull String message, @Nullable Object... args_optionalMessage) {
        if(throwable==null) {
            logMessage(sentryLevel, message, args_optionalMessage);
        }
        else {
            String formatted = String.format(message, args_optionalMessage);
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            System.out.println(String.format("%s: %s \n %s\n%s", new Object[]{sentryLevel, formatted, throwable.toString(), writer.toString()}));
        }
    }

    /**
     * args fill the format specifiers in message, so a literal percent sign in message has to be
     * written as %%.
     */
    @Override
    public void logMessage(@NotNull SentryLevel sentryLevel, @NotNull String message, @Nullable Object... args_optionalMessage) {
        System.out.println(String.format("%s: %s", new Object[]{sentryLevel, String.format(message, args_optionalMessage)}));
    }

    @Override
    public boolean isEnabled(@Nullable SentryLevel sentryLevel) {
        return true;
    }
}
