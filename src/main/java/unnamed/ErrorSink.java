/*
 * Shared single ActionCallback instance, reached through INSTANCE, that declares no members of its
 * own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorSink implements ActionCallback {

    @NotNull
    public static final ErrorSink INSTANCE = new ErrorSink();

}
