/*
 * Callback interface that receives a loaded LottieComposition through onComposition.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public interface CompositionListener {
    void onComposition(LottieComposition lottieComposition);
}
