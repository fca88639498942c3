/*
 * Static default bodies for the layout callbacks of a LayoutAwareModifierNode. Size changes are
 * ignored, and the two placement callbacks only check that the coordinates are non-null before
 * returning.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LayoutAwareHelper {
    public static void onSizeChanged(LayoutAwareModifierNode layoutAwareModifierNode, long size) {
    }

    public static void onPlaced(LayoutAwareModifierNode layoutAwareModifierNode, @NotNull LayoutCoordinates layoutCoordinates) {
        // Fails fast on null coordinates; nothing else is done with them.
        Intrinsics.checkNotNullParameter(layoutCoordinates, "coordinates");
    }

    public static void onLookaheadPlaced(LayoutAwareModifierNode layoutAwareModifierNode, @NotNull LookaheadLayoutCoordinates lookaheadLayoutCoordinates) {
        Intrinsics.checkNotNullParameter(lookaheadLayoutCoordinates, "coordinates");
    }
}
