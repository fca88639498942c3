/*
 * Wraps a no-argument callback as an animator listener so that it runs when an animation ends or
 * is cancelled.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
   public final Function0<Unit> onEnd;
   private boolean cancelled;

   public AnimationEndListener3(Function0<Unit> onEnd) {
      super();
      this.onEnd = onEnd;
   }

   @Override
   public void onAnimationCancel(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      super.onAnimationCancel(animation);
      // The end handling runs while cancelled is still false, so onEnd fires right away on cancel.
      // Setting the flag afterwards makes the following end callback return early and reset the
      // flag, so the listener can be reused.
      this.onAnimationEnd(animation);
      cancelled = true;
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // Android also calls onAnimationEnd after a cancel; that following call is skipped, so onEnd
      // runs once for one cancelled animation.
      super.onAnimationEnd(animation);
      if (cancelled) {
         cancelled = false;
         return;
      }
      this.onEnd.invoke();
   }
}
