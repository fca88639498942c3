/*
 * A stateless helper with two roles: a ConstraintLayout Interpolator that hands the curve to
 * Transition.b, and an Epoxy callback whose b answers 3 for any input. Two static helpers name a
 * Compose inspector entry and turn a TextView's compound drawables into a list.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultInterpolator implements Interpolator, com.airbnb.epoxy.d.b {

    public static final DefaultInterpolator INSTANCE = new DefaultInterpolator();
    /**
     * A second instance; since the class holds no state, it behaves exactly like INSTANCE.
     */
    public static final DefaultInterpolator INSTANCE_ALT = new DefaultInterpolator();

    public static ValueElementSequence setInspectorName(InspectorInfo receiver, String str, String inspectorName) {
        // str is only the parameter name used in the null-check message, not data.
        Intrinsics.checkNotNullParameter(receiver, str);
        receiver.setName(inspectorName);
        return receiver.getProperties();
    }

    public static Object getCompoundDrawablesAsList(TextView textView, String str) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // A null array throws here, with str named as the expression in the message.
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, str);
        return ArraysKt.M(compoundDrawables);
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.b(f);
    }

    @Override
    public int b(int i, int i1, int i2) {
        return 3;
    }
}
