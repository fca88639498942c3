/*
 * Applies a zoom, pan and rotation change to a TransformScope, with bits of mask swapping in
 * defaults. Bit 1 gives zoom 1, bit 2 gives a zero offset, and bit 4 gives rotation 0. For
 * example, mask 5 keeps the given pan but resets zoom and rotation.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public final class TransformDefaults {
    public static void transformBy(TransformScope scope, float zoomChange, long panChange, float rotationChange, int mask, Object handler) {
        if ((mask & 1) != 0) {
            zoomChange = 1.0f;
        }
        if ((mask & 2) != 0) {
            panChange = Offset.Companion.getZero_F1C5BW0();
        }
        if ((mask & 4) != 0) {
            rotationChange = 0.0f;
        }
        // Only a null handler reaches the scope, and any other value throws
        // UnsupportedOperationException.
        if (handler == null) {
            scope.transformBy_d_4ec7I(zoomChange, panChange, rotationChange);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
    }
}
