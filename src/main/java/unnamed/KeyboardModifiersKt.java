/*
 * Returns the global pointer keyboard modifiers held by WindowInfoImpl's companion as a raw int.
 * The windowInfo argument is not read. noOp does nothing.
 */
package unnamed;

import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

public final class KeyboardModifiersKt {
    @ExperimentalComposeUiApi
    public static int getKeyboardModifiers(WindowInfo windowInfo) {
        return ((PointerKeyboardModifiers) WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
    }

    public static void noOp() {
    }
}
