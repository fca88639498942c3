/*
 * Static helpers for unit conversion, visibility, click simulation and drawing a view to a bitmap.
 * The dp and sp scales are computed once from the display metrics when the class loads. dpToPx and
 * setTextSizeDp reuse that cached dp scale, while pxToDp reads the density again on every call.
 * The visibility helpers ignore a null view instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public abstract class ViewUtils2 {
    public static int unsetValue;
    public static float dpScale;
    public static float spScale;

    public static int getDimenPixelSize(int dimenResId) {
        return AppUtils2.getAppResources().getDimensionPixelSize(dimenResId);
    }

    public static int dpToPx(float dp) {
        // The product is truncated and any result of 1 or less becomes 1, so zero, negative or
        // tiny sizes still yield one pixel. For example, at a scale of 2.75, 0.3 dp gives 0 and
        // returns 1.
        int px = (int) (dpScale * dp);
        return px <= 1 ? 1 : px;
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /**
     * A null context counts as portrait.
     */
    public static boolean isPortrait(Context context) {
        if (context == null) {
            return true;
        } else {
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        }
    }

    public static void clickView(final View view) {
        view.setPressed(true);
        // Posting defers the unpress and click to a later pass of the view's message queue, so the
        // pressed state can be drawn before the click runs.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setPressed(false);
                view.performClick();
            }
        });
    }

    public static int pxToDp(int px) {
        // Truncates toward zero, so 100 px at density 3 gives 33 dp.
        return (int) ((float) px / DeviceUtils.getDisplayMetrics().density);
    }

    public static void setTextSizeDp(TextView textView, int fontSizeDp) {
        // The size goes through dpToPx, so it follows the dp scale, not the sp scale, and is at
        // least 1 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) dpToPx((float) fontSizeDp));
    }

    public static void setTextSizeRes(TextView textView, int dimenRes) {
        // getDimension already returns pixels for the current density, so the size is set in px to
        // avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(dimenRes));
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }

    }

    public static void invisibleView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }

    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

    }

    static {
        // Computed once at class load, so the display metrics read then are the ones all later dp
        // conversions use.
        dpScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, DeviceUtils.getDisplayMetrics());
        spScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0F, DeviceUtils.getDisplayMetrics());
        unsetValue = -1;
    }

    /**
     * Draws the view into a new bitmap over the given background colour. A view that has not been
     * laid out yet is measured and laid out at its wrap-content size first.
     */
    public static android.graphics.Bitmap createBitmapFromView(View view, int backgroundColor) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // An UNSPECIFIED spec lets the view take its own preferred size in both directions.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // The background is filled before drawing the view, so transparent parts of the view show
        // that colour.
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }
}
