/*
 * Stateless helper that fills three interfaces at once: it eases a float through Transition.d,
 * answers a constant from b, and offers a Compose helper for reading a remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class EaseInterpolator implements Interpolator, com.airbnb.epoxy.d.b, io.sentry.g.a {
    public static final EaseInterpolator DEFAULT = new EaseInterpolator();

    public static final EaseInterpolator ALTERNATE = new EaseInterpolator();

    /**
     * Opens two nested replaceable groups and leaves both open, so the caller has to end them in
     * reverse order after using the returned value.
     */
    public static Object rememberValue(Composer $composer, int $key, int $innerKey) {
        $composer.startReplaceableGroup($key);
        $composer.startReplaceableGroup($innerKey);
        return $composer.rememberedValue();
    }

    @Override
    public int b(int i, int i2, int i3) {
        // The result is 6 whatever the three arguments are.
        return 6;
    }

    @Override
    public float getInterpolation(float v) {
        return Transition.d(v);
    }
}
