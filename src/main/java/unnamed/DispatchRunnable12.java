/*
 * Constructor arguments come in (first, second, kind) order, and run casts first and second to the
 * types that kind expects, so a mismatched pair throws ClassCastException. Kinds 0 and 1 pass
 * straight to library helpers. Kind 2 renders a CaptureWithQRCodeView off screen into a bitmap and
 * hands it to a callback. Every other kind value feeds a frame collector.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.view.View;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.vallenix.android.zebraenglish.web.ui.CaptureWithQRCodeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred actions, chosen by kind, on the two stored arguments. */
public final class DispatchRunnable12 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable12(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.first, (SurfaceOutput) this.second);
                return;
            case 1:
                LocationManagerCompat.a((Consumer) this.first, (Location) this.second);
                return;
            case 2:
                CaptureWithQRCodeView captureWithQRCodeView = (CaptureWithQRCodeView) this.first;
                final Function1 function1 = (Function1) this.second;
                final int i = CaptureWithQRCodeView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(captureWithQRCodeView, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$onRendered");
                Context appContext = AppUtils2.getAppContext();
                // Width is EXACTLY (1073741824 is 1 << 30) the screen width, or 0 without an app
                // context; height is UNSPECIFIED (mode 0), so the view picks its own height and
                // 100000 is only a hint.
                captureWithQRCodeView.measure(View.MeasureSpec.makeMeasureSpec(appContext == null ? 0 : appContext.getResources().getDisplayMetrics().widthPixels, 1073741824), View.MeasureSpec.makeMeasureSpec(100000, 0));
                // ARGB_4444 uses two bytes per pixel; createBitmap throws IllegalArgumentException
                // if the measured width or height is 0.
                Bitmap createBitmap = Bitmap.createBitmap(captureWithQRCodeView.getMeasuredWidth(), captureWithQRCodeView.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(createBitmap);
                // layout must run before draw so the view and its children have positions;
                // measuring alone sets only sizes.
                captureWithQRCodeView.layout(0, 0, captureWithQRCodeView.getMeasuredWidth(), captureWithQRCodeView.getMeasuredHeight());
                captureWithQRCodeView.draw(canvas);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
                function1.invoke(createBitmap);
                return;
            default:
                ((FrameCollector) this.first).collect((SentrySpanFactory) this.second, false);
                return;
        }
    }
}
