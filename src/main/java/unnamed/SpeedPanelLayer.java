/*
 * Offers one shared ActionCallback through INSTANCE; the class declares no other state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SpeedPanelLayer implements ActionCallback {
    @NotNull
    public static final SpeedPanelLayer INSTANCE = new SpeedPanelLayer();
}
