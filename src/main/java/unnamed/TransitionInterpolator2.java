/*
 * Serves both as a constraint-layout Interpolator, whose getInterpolation delegates to
 * Transition.h, and as the epoxy d.b type, whose b returns 3 for any arguments. INSTANCE and
 * SECONDARY_INSTANCE are separate objects with the same behaviour.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator2 implements Interpolator, com.airbnb.epoxy.d.b {
    public static final TransitionInterpolator2 INSTANCE = new TransitionInterpolator2();
    public static final TransitionInterpolator2 SECONDARY_INSTANCE = new TransitionInterpolator2();

    @Override
    public float getInterpolation(float input) {
        return Transition.h(input);
    }

    @Override
    public int b(int itemCount, int spanCount, int position) {
        return 3;
    }
}
