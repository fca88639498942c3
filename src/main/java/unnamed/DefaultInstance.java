/*
 * Provides one shared ActionCallback instance through the static DEFAULT field, created once when
 * the class is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstance implements ActionCallback {
    @NotNull
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
