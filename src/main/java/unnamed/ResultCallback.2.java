/*
 * Callback receiving a non-null string value together with its SentryHint.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {

    void onValueReceived(@NotNull String str, @NotNull SentryHint sentryHint);

}
