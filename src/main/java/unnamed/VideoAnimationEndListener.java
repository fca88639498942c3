package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ends the AI answer video's move to full screen: the back button, which leaves full screen, is
 * shown only once the video fills the screen (the half-screen end shows close and full screen).
 */
public final class VideoAnimationEndListener extends AnimatorListenerAdapter {
    public final PediaAiVideoFragment fragment;

    public VideoAnimationEndListener(PediaAiVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        ViewUtilsKt.visible(fragment.getBinding().llBack);
    }
}
