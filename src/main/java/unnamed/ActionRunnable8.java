/*
 * Runs one of four deferred UI actions chosen by kind, casting the stored target and payload to
 * the types that branch expects. Kind 0 hands a view array to ViewTransition.a, kind 1 sends a
 * string to a LiveWebAppFragment through sendTreasureRadioData, kind 2 adjusts a tab TextView, and
 * every other kind writes a string into an activity's tvOrderInfo view. A kind paired with objects
 * of the wrong types fails with ClassCastException when run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ViewTransition;

import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.zebra.pedia.oppo.OppoPayDemoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable8 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   public ActionRunnable8(Object target, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ViewTransition.a((ViewTransition)this.target, (View[])this.payload);
            return;
         case 1:
            LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1.sendTreasureRadioData((LiveWebAppFragment)this.target, (String)this.payload);
            return;
         case 2: {
            SlidingScaleTabLayout layout = (SlidingScaleTabLayout)this.target;
            TextView textView = (TextView)this.payload;
            int unusedTabValue = SlidingScaleTabLayout.D0;
            // A negative padding pulls the text toward its compound drawable by the amount
            // layout.b returns for 18.
            textView.setCompoundDrawablePadding(-layout.b(18.0F));
            // Index 0 is the start (left) drawable. Alpha 0 hides it while it keeps its space, and
            // the null check skips tabs that have none.
            if (textView.getCompoundDrawables()[0] != null) {
               textView.getCompoundDrawables()[0].setAlpha(0);
            }

            return;
         }
         default: {
            OppoPayDemoActivity activity = (OppoPayDemoActivity)this.target;
            String info = (String)this.payload;
            int unusedCode = OppoPayDemoActivity.DEFAULT_CODE;
            // Each check throws NullPointerException naming the captured variable if it is null.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(info, "$info");
            TextView orderInfoView = activity.tvOrderInfo;
            // A null view means the property was never assigned. The helper then throws
            // UninitializedPropertyAccessException, so the throw after it is not reached.
            if (orderInfoView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvOrderInfo");
               throw null;
            } else {
               orderInfoView.setText(info);
            }
         }
      }
   }
}
