/*
 * Provides one ActionCallback instance, created during class initialization and shared through
 * INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultSingleton implements ActionCallback {

    @NotNull
    public static final DefaultSingleton INSTANCE;

    static {
        INSTANCE = new DefaultSingleton();
    }
}
