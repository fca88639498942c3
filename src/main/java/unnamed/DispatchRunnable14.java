/*
 * A Runnable that makes one of three static calls, chosen by variant, passing target cast to the
 * type that call expects.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.view.ViewKt;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable14 implements Runnable {
   // Selects which action run() performs on target.
   public final int variant;
   public final Object target;

   public DispatchRunnable14(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat)this.target);
         break;
      case 1:
         ViewKt.a((Function0)this.target);
         break;
      // Every variant other than 0 and 1 lands here, so target must then be a DashMediaSource.
      default:
         DashMediaSource.b((DashMediaSource)this.target);
      }

   }
}
