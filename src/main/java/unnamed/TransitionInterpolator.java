/*
 * Singleton ConstraintLayout interpolator that passes each fraction to Transition.c, alongside
 * small static string and Compose helpers. appendPath and appendClassName append to the caller's
 * builder and return its entire contents, not just the text they added.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.io.File;

import kotlin.jvm.functions.Function3;

public final class TransitionInterpolator implements Interpolator {
    public static final TransitionInterpolator INSTANCE = new TransitionInterpolator();

    public static String appendPath(File file, StringBuilder builder, String suffix) {
        builder.append(file.getAbsolutePath());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClassName(Class clazz, StringBuilder builder) {
        builder.append(clazz.getName());
        return builder.toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Runs the content lambda first, then opens two nested replaceable groups, outer before inner.
     * The caller must end both groups, inner first.
     */
    public static void invokeAndStartGroups(int changed, Function3 content, SkippableUpdater updater, Composer composer, int outerKey, int innerKey) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.c(f);
    }
}
