/*
 * Declares a static hook that receives a Compose draw modifier node.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;

public final class DrawModifierHelper {
    public static void applyDrawModifier(DrawModifierNode drawModifierNode) {}
}
