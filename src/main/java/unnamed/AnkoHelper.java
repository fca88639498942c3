/*
 * Two static helpers: one runs a function on a view manager's context, wrapped for the given theme
 * when needed; the other appends a value and a separator, then returns the builder's full text.
 */
package unnamed;

import android.view.ViewManager;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AnkoHelper {
    public static Object invokeWithContext(AnkoInternals internals, ViewManager manager, int theme, Function1 function) {
        return function.invoke(internals.wrapContextIfNeeded(internals.getContext(manager), theme));
    }

    public static String appendWithSeparator(StringBuilder stringBuilder, Object value, String separtor) {
        stringBuilder.append(value);
        stringBuilder.append(separtor);
        return stringBuilder.toString();
    }
}
