/*
 * Extends LottieAnimationState with two animation calls on a LottieComposition; the longer one
 * also takes a LottieCancellationBehavior and an optional CompositionProgress. Both take a
 * continuation last and return Object, following the Kotlin suspend convention in which the result
 * may be the suspension marker.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Stable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCancellationBehavior;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface LottieRenderer extends LottieAnimationState {
    @Nullable
    Object animateComposition(@Nullable LottieComposition lottieComposition, int i, int i2, float f, @Nullable CompositionProgress compositionProgress, float f2, boolean z, @NotNull LottieCancellationBehavior lottieCancellationBehavior, boolean z2, @NotNull SuspendContinuation<? super Unit> continuation);

    @Nullable
    Object animateProgress(@Nullable LottieComposition lottieComposition, float f, int i, boolean z, @NotNull SuspendContinuation<? super Unit> continuation);
}
