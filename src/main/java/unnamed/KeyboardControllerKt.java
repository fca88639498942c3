/*
 * Static helpers that hide or show the software keyboard through the controller passed in.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class KeyboardControllerKt {
	public static void hideKeyboard(SoftwareKeyboardController $this) {
		$this.hide();
	}

	public static void showKeyboard(SoftwareKeyboardController $this) {
		$this.show();
	}
}
