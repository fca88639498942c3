package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

import org.jetbrains.annotations.NotNull;

public final class LayoutAwareHelper {
    public static void onSizeChanged(LayoutAwareModifierNode layoutAwareModifierNode, long size) {
    }

    public static void onPlaced(LayoutAwareModifierNode layoutAwareModifierNode, @NotNull LayoutCoordinates layoutCoordinates) {
        ny1.g(layoutCoordinates, "coordinates");
    }

    public static void onLookaheadPlaced(LayoutAwareModifierNode layoutAwareModifierNode, @NotNull LookaheadLayoutCoordinates lookaheadLayoutCoordinates) {
        ny1.g(lookaheadLayoutCoordinates, "coordinates");
    }
}
