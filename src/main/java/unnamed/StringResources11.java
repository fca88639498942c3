package unnamed;

import androidx.core.content.ContextCompat;

/**
 * Reads a string or colour resource of the application by id, for code that has no Context at hand.
 */
public final class StringResources11 {

    private StringResources11() {
    }

    public static String getString(int resId) {
        return AppContextProvider.getApplication().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContextProvider.getApplication(), resId);
    }
}
