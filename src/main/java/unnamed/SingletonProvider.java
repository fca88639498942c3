/*
 * Exposes one shared ActionCallback instance through INSTANCE; the class adds no other members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonProvider implements ActionCallback {

    @NotNull
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
