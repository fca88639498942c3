/*
 * Releases each visible controller whose view shows enough of its height on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VisibilityTracker {
    /**
     * Scratch rectangle reused for every view on each pass.
     */
    public Rect visibleRect = new Rect();
    public List<ViewController> controllers = new ArrayList<>();

    public void notifyVisibleItems() {
        for (ViewController viewController : this.controllers) {
            View view = viewController.getView();
            if (viewController.isVisible() && view.getGlobalVisibleRect(this.visibleRect)) {
                // A view counts when its visible height reaches its measured height minus the
                // controller's index. For example, height 200, index 50 and visible 160 gives 160
                // >= 150, so the controller is released.
                if (this.visibleRect.height() >= view.getMeasuredHeight() - viewController.getIndex()) {
                    viewController.release();
                }
            }
        }
    }
}
