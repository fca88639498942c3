/*
 * A single static ActionCallback object that declares no fields or methods of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpCallback implements ActionCallback {
    @NotNull
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
