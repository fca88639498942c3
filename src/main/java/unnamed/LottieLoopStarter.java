/*
 * Animator listener that switches the Lottie view to the fragment's loop animation when the
 * current animation ends, then plays the loop without end. The folder and file are read from the
 * fragment at that moment, so changes made to them before the end take effect.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vallenix.android.encyclopedia.episode.fragment.PediaUnityFragment;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LottieLoopStarter extends AnimatorListenerAdapter {
    public final SafeLottieAnimationView lottieView;
    public final PediaUnityFragment fragment;

    public LottieLoopStarter(SafeLottieAnimationView safeLottieAnimationView, PediaUnityFragment pediaUnityFragment) {
        this.fragment = pediaUnityFragment;
        this.lottieView = safeLottieAnimationView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The image folder is set before the animation so that the loop's image assets resolve
        // against it.
        this.lottieView.setImageAssetsFolder(this.fragment.loopAssetsFolder);
        this.lottieView.setAnimation(this.fragment.loopAnimationFile);
        // -1 repeats without end, and mode 1 restarts from the first frame on each cycle instead
        // of reversing.
        this.lottieView.setRepeatCount(-1);
        this.lottieView.setRepeatMode(1);
        this.lottieView.playAnimation();
    }
}
