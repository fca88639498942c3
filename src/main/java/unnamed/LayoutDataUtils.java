/*
 * Always returns null, whatever measured element it is given.
 */
package unnamed;

import androidx.compose.ui.layout.Measured;

import org.jetbrains.annotations.Nullable;

public final class LayoutDataUtils {
    @Nullable
    public static Object getParentData(Measured measured) {
        return null;
    }
}
