/*
 * Measures a WebView's full content size and captures a cropped image of it. captureBitmap draws
 * the measured content into an RGB_565 bitmap under a software layer, crops the requested
 * rectangle, then switches to a hardware layer. clampLength keeps the crop inside the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;

public class WebViewCaptureUtils {
    public static int[] measureSize(WebView webView) {
        if (webView == null) {
            return null;
        }
        int[] size = new int[2];
        // Unspecified size specs let the view report its content size rather than its on-screen
        // bounds.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        size[0] = webView.getMeasuredWidth();
        size[1] = webView.getMeasuredHeight();
        return size;
    }

    public static Bitmap captureBitmap(WebView webView, int i, int i2, int i3, int i4) {
        // On null or negative input, nothing is drawn and the layer type is left unchanged.
        if (webView == null || i < 0 || i2 < 0 || i3 < 0 || i4 < 0) {
            return null;
        }
        webView.setLayerType(1, null);
        Bitmap bitmap;
        if (i < 0 || i2 < 0 || i3 < 0 || i4 < 0) {
            bitmap = null;
        } else {
            webView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache();
            Bitmap created = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
            webView.setDrawingCacheEnabled(false);
            Canvas canvas = new Canvas(created);
            Paint paint = new Paint();
            canvas.drawBitmap(created, 0.0f, (float) created.getHeight(), paint);
            webView.draw(canvas);
            if (i3 > created.getWidth()) {
                i3 = created.getWidth();
            }
            if (i4 > created.getHeight()) {
                i4 = created.getHeight();
            }
            bitmap = Bitmap.createBitmap(created, i, i2, clampLength(i, i3, created.getWidth()), clampLength(i2, i4, created.getHeight()));
            // createBitmap may return the source itself when the crop covers all of it, so the
            // source is recycled only when it is a different object.
            if (created != bitmap) {
                created.recycle();
            }
        }
        // The view ends with a hardware layer, whatever type it had before the capture.
        webView.setLayerType(2, null);
        return bitmap;
    }

    /**
     * Returns the requested length, or what remains from the start if that is smaller: start 10,
     * length 50 and size 40 give 30.
     */
    public static int clampLength(int i, int i3, int i4) {
        if (i + i3 < i4) {
            return i3;
        }
        return i4 - i;
    }
}
