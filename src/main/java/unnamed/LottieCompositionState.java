/*
 * Compose State that holds a LottieComposition and is marked Stable.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;

import com.airbnb.lottie.LottieComposition;

@Stable
public interface LottieCompositionState extends State<LottieComposition> {
}
