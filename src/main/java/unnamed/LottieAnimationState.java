/*
 * Compose State of a Float that also exposes the current frame, iteration spec, composition,
 * progress and speed of a Lottie animation.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;

import com.airbnb.lottie.LottieComposition;

import org.jetbrains.annotations.Nullable;

@Stable
public interface LottieAnimationState extends State<Float> {
    int getFrame();

    @Nullable
    IterationSpec getIterationSpec();

    @Nullable
    LottieComposition getComposition();

    float getProgress();

    float getSpeed();
}
