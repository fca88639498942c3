/*
 * Two layout ids assigned in the static block, so they are not compile-time constants and callers
 * read them at class initialization.
 */
package unnamed;

import androidx.annotation.LayoutRes;

public final class ToastLayoutIds {
    @LayoutRes
    public static final int ytktoast;

    @LayoutRes
    public static final int ytktoast_dialog;

    static {
        ytktoast = 2131559082;
        ytktoast_dialog = 2131559083;
    }
}
