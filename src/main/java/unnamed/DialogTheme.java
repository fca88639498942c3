package unnamed;

import androidx.annotation.StyleRes;

/**
 * The dialog part of the UI theme: the style every themed dialog is built with.
 */
public interface DialogTheme {
    @StyleRes
    int getStyleRes();
}
