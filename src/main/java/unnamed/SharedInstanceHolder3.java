/*
 * SharedInstance implementation with no state, reached through the shared INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceHolder3 implements SharedInstance {
    @NotNull
    public static final SharedInstanceHolder3 INSTANCE = new SharedInstanceHolder3();
}
