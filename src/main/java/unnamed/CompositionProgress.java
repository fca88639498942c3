/*
 * Abstract pair of lookups giving a start progress and an end progress for a Lottie composition;
 * subclasses decide both values.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.airbnb.lottie.LottieComposition;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class CompositionProgress {

    public abstract float getStartProgress(@NotNull LottieComposition lottieComposition);

    public abstract float getEndProgress(@NotNull LottieComposition lottieComposition);
}
