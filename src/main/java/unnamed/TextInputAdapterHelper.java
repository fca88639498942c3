/*
 * Offers a static attach entry point that ignores the adapter it is given.
 */
package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputAdapter;

public final class TextInputAdapterHelper {

    /**
     * Intentionally does nothing.
     */
    public static void attach(PlatformTextInputAdapter adapter) {
    }
}
