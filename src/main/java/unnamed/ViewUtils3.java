/*
 * Small helpers for view-model coroutines, text and layout. One starts collecting a flow in a view
 * model's scope and returns a continuation's result. One appends a whole-number quotient and a
 * suffix to a builder. One builds FrameLayout parameters, lets a caller adjust them, and sets them
 * on a view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ViewUtils3 {
   public static Object awaitFlowResult(CatalogViewModel viewModel, Flow flow, CancellableContinuationImpl continuation) {
      // launchIn starts the collection in the view model's scope and returns without waiting, so
      // the flow keeps running while the continuation's result is returned.
      FlowKt.launchIn(flow, ViewModelKt.getViewModelScope(viewModel));
      return continuation.getResult();
   }

   public static String appendDivided(long theDividend, long divisor, StringBuilder $this$appendDivided, String withString) {
      // Long division truncates toward zero, e.g. 7500 / 1000 with suffix "s" appends "7s"; a zero
      // divisor throws ArithmeticException. The returned string holds the builder's whole content,
      // including anything already in it.
      $this$appendDivided.append(theDividend / divisor);
      $this$appendDivided.append(withString);
      return $this$appendDivided.toString();
   }

   public static void applyLayoutParams(View $this$applyLayoutParams, String viewParamName, Function1 block, String blockParamName, int width, int height, int gravity) {
      // The caller passes the names used in the null-check messages, so a failure reports the
      // caller's own parameter names.
      Intrinsics.checkNotNullParameter($this$applyLayoutParams, viewParamName);
      Intrinsics.checkNotNullParameter(block, blockParamName);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, gravity);
      // The block runs before setLayoutParams, so any changes it makes to lp are already in place
      // when the view receives the parameters.
      block.invoke(lp);
      $this$applyLayoutParams.setLayoutParams(lp);
   }
}
