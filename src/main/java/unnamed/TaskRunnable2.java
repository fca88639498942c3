/*
 * Runs one of four deferred actions on a stored target, chosen by the kind code given at
 * construction. Kind 0 adjusts an auth checkbox controller, and 1 ends a bullet screen view stage.
 * Kind 2 scrolls a sliding tab layout so the tabs beside the current one are visible, and any
 * other code stops an ads loader. The target must match the type its kind expects, or the cast
 * throws when run.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.zebra.live.module.sale.bulletscreen.BulletScreenModuleView;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class TaskRunnable2 implements Runnable {
   public final int kind;
   public final Object target;

   /**
    * Arguments come as target then kind, the reverse of the field order.
    */
   public TaskRunnable2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            AuthCheckBoxController.adjustCheckBox((AuthCheckBoxController)this.target);
            return;
         case 1:
            BulletScreenModuleView.BulletScreenView.endStage((BulletScreenModuleView.BulletScreenView)this.target);
            return;
         case 2:
            SlidingScaleTabLayout layout = (SlidingScaleTabLayout)this.target;
            // When G is zero or negative, nothing is scrolled.
            if (layout.G > 0) {
               // Scroll so that the tabs next to the current one are fully visible.
               LinearLayout tabs = layout.C;
               int current = layout.E;
               // At index 0 there is no earlier tab, so the current tab itself is measured as the
               // previous one.
               View previousTab = tabs.getChildAt(current > 0 ? current - 1 : current);
               tabs = layout.C;
               current = layout.E;
               // Likewise, at index G - 1 the current tab is measured as the next one.
               View nextTab = tabs.getChildAt(current < layout.G - 1 ? current + 1 : current);
               int[] layoutLocation = new int[2];
               layout.getLocationInWindow(layoutLocation);
               int[] previousLocation = new int[2];
               previousTab.getLocationInWindow(previousLocation);
               int[] nextLocation = new int[2];
               nextTab.getLocationInWindow(nextLocation);
               int scrollBy;
               // Offsets are taken from the layout's left edge in window coordinates; a previous
               // tab starting at or left of that edge scrolls left by that amount, for example -30
               // gives scrollBy -30.
               if (previousLocation[0] - layoutLocation[0] <= 0) {
                  scrollBy = previousLocation[0] - layoutLocation[0];
               } else if (nextLocation[0] + nextTab.getWidth() - layoutLocation[0] > layout.getWidth()) {
                  // When the next tab's right edge passes the layout width, the layout scrolls
                  // right by the overflow; for example, a right edge at 420 in a 400-wide layout
                  // gives 20.
                  scrollBy = nextLocation[0] + nextTab.getWidth() - layoutLocation[0] - layout.getWidth();
               } else {
                  scrollBy = 0;
               }

               if (scrollBy != 0) {
                  layout.smoothScrollBy(scrollBy, 0);
               }
            }

            return;
         default:
            ((AdsLoader)this.target).stop();
      }
   }
}
