/*
 * Receives a LottieComposition once it has been loaded.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public interface LottieCompositionListener {
    void onCompositionLoaded(LottieComposition lottieComposition);
}
