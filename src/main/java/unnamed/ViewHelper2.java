/*
 * Interpolator whose getInterpolation delegates to Transition.e, plus two static helpers. One
 * null-checks a ConstraintSet and a View and returns the view's id. The other null-checks a
 * Modifier, opens a replaceable group on the composer with key i, and reports whether Compose
 * tracing is in progress.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * An interpolator; both shared instances behave alike.
 */
public final class ViewHelper2 implements Interpolator {
    public static final ViewHelper2 ALTERNATE = new ViewHelper2();
    public static final ViewHelper2 INSTANCE = new ViewHelper2();

    public static int getViewId(ConstraintSet constraintSet, String str, View view, String str2) {
        // The second argument is the parameter name put in the exception message when the check
        // fails.
        Intrinsics.checkNotNullParameter(constraintSet, str);
        Intrinsics.checkNotNullParameter(view, str2);
        return view.getId();
    }

    public static boolean isComposeTracing(Modifier modifier, String str, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, str);
        // Opens a group that the caller must close with the composer's matching end call, or the
        // composition's group structure is left unbalanced.
        composer.startReplaceableGroup(i);
        return ComposerKt.isTraceInProgress();
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.e(f);
    }
}
