/*
 * Registers fragment lifecycle callbacks on an activity's support fragment manager. The activity
 * and callbacks arrive as untyped Function2 arguments, and the result is Unit.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLifecycleRegistrar implements Function2 {
   @Override
   public Object invoke(Object activityArg, Object callbacksArg) {
      Activity activity = (Activity)activityArg;
      FragmentManager.FragmentLifecycleCallbacks callbacks = (FragmentManager.FragmentLifecycleCallbacks)callbacksArg;
      // Both arguments are cast before the null checks, so a wrong type fails with
      // ClassCastException rather than with a null error.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(callbacks, "fragmentLifecycleCallbacks");
      // The true flag also reports fragments nested in child fragment managers. An activity that
      // is not a FragmentActivity only gets a debug log.
      if (activity instanceof FragmentActivity) {
         ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
      } else {
         Logger.logDebug(activity, "Not FragmentActivity, fragment lifecycle logger won't work!");
      }

      return Unit.INSTANCE;
   }
}
