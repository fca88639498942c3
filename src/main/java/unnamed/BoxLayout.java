/*
 * Two helpers. One appends a list's string form and a separator, then returns the builder's whole
 * content, earlier text included. The other runs a composable function and only then opens a
 * replaceable group with the given key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class BoxLayout
{
    public static String buildListString(StringBuilder builder, List list, char separator)
    {
        builder.append(list);
        builder.append(separator);
        return builder.toString();
    }

    public static void invokeSkippableGroup(int changed, Function3 function, SkippableUpdater updater, Composer composer, int groupKey)
    {
        function.invoke(updater, composer, changed);
        composer.startReplaceableGroup(groupKey);
    }
}
