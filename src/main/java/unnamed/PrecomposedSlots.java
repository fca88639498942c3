/*
 * Static default behaviour for a precomposed slot handle: reuseSlot does nothing and
 * getContentType always returns 0, whatever arguments are passed.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * No-op default implementations for {@link SubcomposeLayoutState.PrecomposedSlotHandle}.
 */
public final class PrecomposedSlots {
    public static void reuseSlot(SubcomposeLayoutState.PrecomposedSlotHandle handle, int slot, long fromSlot) {
    }

    public static int getContentType(SubcomposeLayoutState.PrecomposedSlotHandle handle) {
        return 0;
    }
}
