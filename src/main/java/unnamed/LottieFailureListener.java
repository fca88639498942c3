package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

/**
 * Failure listener for SafeLottieAnimationView: a composition that fails to load is logged instead
 * of thrown.
 */
public final class LottieFailureListener implements LottieListener<Throwable> {
    public static final LottieFailureListener INSTANCE = new LottieFailureListener();

    @Override
    public void onResult(Throwable result) {
        Log.e("catch_lottie", String.valueOf(result));
    }
}
