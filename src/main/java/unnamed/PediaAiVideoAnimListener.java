/*
 * When an animation ends, hides the fragment's bottom bar, and in full-screen mode also hides its
 * title and back views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PediaAiVideoAnimListener extends AnimatorListenerAdapter {
   public final PediaAiVideoFragment fragment;

   public PediaAiVideoAnimListener(PediaAiVideoFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // GONE, so the hidden views take no layout space.
      this.fragment.getBinding().llBottom.setVisibility(View.GONE);
      // isFullScreen is read when the animation ends, not when it starts, so a mode switch during
      // the animation still takes effect.
      if (this.fragment.isFullScreen) {
         this.fragment.getBinding().tvTitle.setVisibility(View.GONE);
         this.fragment.getBinding().llBack.setVisibility(View.GONE);
      }

   }
}
