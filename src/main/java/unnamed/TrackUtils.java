/*
 * Helpers for tracking code. They run work on a shared executor, give a stack trace only in the
 * test environment, and render a JSON object as text. The class also holds a shared logger.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;

import com.oplus.nearx.track.internal.common.TrackEnv;
import com.oplus.nearx.track.internal.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class TrackUtils {
   public static final void executeAsync(@NotNull Function0<Unit> runnable) {
      Intrinsics.checkParameterIsNotNull(runnable, "runnable");
      TrackGlobals globals = TrackGlobals.INSTANCE;
      // Wraps the Kotlin function in InvokeRunnable so that the shared executor can run it.
      TrackGlobals.executor.execute(new InvokeRunnable(runnable));
   }

   // Only returns the stack trace in the test environment
   @NotNull
   public static final String stackTraceOf(@NotNull Throwable throwable) {
      int isTest;
      if (TrackGlobals.env == TrackEnv.TEST) {
         isTest = 1;
      } else {
         isTest = 0;
      }

      String result;
      // The int flag mirrors the environment check. Any environment other than TEST, including a
      // null one, yields an empty string.
      if (isTest != 0) {
         result = Log.getStackTraceString(throwable);
         Intrinsics.checkExpressionValueIsNotNull(result, "Log.getStackTraceString(this)");
      } else {
         result = "";
      }

      return result;
   }

   @NotNull
   public static final String toStringFormat(@NotNull JSONObject json) {
      Intrinsics.checkParameterIsNotNull(json, "$this$toStringFormat");
      String result;
      // An empty object gives an empty string rather than "{}".
      if (json.length() == 0) {
         result = "";
      } else {
         result = json.toString();
         Intrinsics.checkExpressionValueIsNotNull(result, "toString()");
      }

      return result;
   }

   @NotNull
   public static Logger logger = new Logger(false);
}
