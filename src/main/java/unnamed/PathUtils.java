package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PathUtils {
    static {
        // Reads Path's companion when this class is initialized.
        Path.Companion companion = Path.Companion;
    }

    /**
     * Both angles are passed to Path.arcTo in degrees. With forceMoveTo true the arc
     * starts a new contour instead of being joined to the current point by a line.
     */
    public static final void arcTo(Path path, @NotNull Rect rect, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        path.arcTo(rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    public static void arcToCompat(Path path, Rect oval, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        arcTo(path, oval, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    /**
     * Bit 2 of the mask marks the offset as omitted, and it then becomes Offset zero. A non-null
     * obj is always rejected.
     */
    public static void addPathWithDefaults$default(Path path, Path path2, long offset, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA");
        }
        if ((i & 2) != 0) {
            offset = Offset.Companion.getZero_F1C5BW0();
        }
        path.addPath_Uv8p0NA(path2, offset);
    }
}
