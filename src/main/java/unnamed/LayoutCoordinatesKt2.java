/*
 * Static helpers for LayoutCoordinates. transformFrom checks its arguments and then always throws,
 * and localBoundingBoxOf fills in a default for clipBounds before calling the coordinates' own
 * method.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LayoutCoordinatesKt2 {

    public static void transformFrom(LayoutCoordinates layoutCoordinates, @NotNull LayoutCoordinates sourceCoordinates, @NotNull float[] matrix) {
        Intrinsics.checkNotNullParameter(sourceCoordinates, "sourceCoordinates");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        throw new UnsupportedOperationException("transformFrom is not implemented on this LayoutCoordinates");
    }

    /**
     * Forwards unchanged, so it throws just as transformFrom does.
     */
    public static void transformFromDefault(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, float[] matrix) {
        transformFrom(layoutCoordinates, sourceCoordinates, matrix);
    }

    /**
     * Bit 2 of mask marks clipBounds as omitted, which replaces it with true: mask 2 with false
     * passed gives true, while mask 0 keeps false. A non-null handler stands for a super call with
     * defaults and is rejected.
     */
    public static Rect localBoundingBoxOf(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, boolean clipBounds, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        if ((mask & 2) != 0) {
            clipBounds = true;
        }
        return layoutCoordinates.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }
}
