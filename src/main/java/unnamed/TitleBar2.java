/*
 * Title bar contract for setting a title and an optional visibility callback; DEFAULT_MODE is 0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TitleBar2 {

    public static final int DEFAULT_MODE = createDefaultMode();

    /**
     * Accepts null.
     */
    void setCallback(@Nullable VisibilityListener2 callback);

    void setTitle(@NotNull String str);

    public static int createDefaultMode() {
        return 0;
    }
}
