/*
 * Small view helpers: starting a vector path at a point, fixing a view's size, and dp/px
 * conversion delegated to ViewUtils2.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ViewUtils {
    public static PathBuilder buildPath(float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        // The returned builder already holds the moveTo, so further commands continue from (x, y).
        pathBuilder.moveTo(x, y);
        return pathBuilder;
    }

    public static void applyFixedSize(View view, String targetId, int width, int height) {
        // Replaces any existing layout params, dropping any margins or gravity they held.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    /** dp to pixels, as ViewUtils2 converts them (never less than 1 pixel). */
    public static int dpToPx(float dp) {
        return ViewUtils2.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return ViewUtils2.dpToPx((float) dp);
    }

    public static int dpToPxInt(float dp) {
        return ViewUtils2.dpToPx(dp);
    }

    public static int pxToDp(int px) {
        return ViewUtils2.pxToDp(px);
    }

}
