package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Placeholder showing an icon on a light background, sized to its bounds.
 */
public final class PlaceholderDrawable
extends Drawable {
    @NotNull
    public final Paint paint = new Paint();
    @NotNull
    public final Bitmap bitmap;
    public final int backgroundColor;

    public PlaceholderDrawable(@NotNull Context context) {
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_placeholder);
        Intrinsics.checkNotNullExpressionValue(decoded, "decodeResource(context.r\u2026.drawable.ic_placeholder)");
        this.bitmap = decoded;
        this.backgroundColor = Color.parseColor("#FAFAFA");
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = this.getBounds().width();
        int height = this.getBounds().height();
        canvas.drawColor(this.backgroundColor);
        // Both sides must reach 112 dp for the fixed 80 dp icon; otherwise the icon fills the
        // shorter side.
        if (width >= ViewUtils2.dpToPx(112.0f) && height >= ViewUtils2.dpToPx(112.0f)) {
            // Large bounds: draw the icon at a fixed size, centered.
            Bitmap scaled = Bitmap.createScaledBitmap(this.bitmap, ViewUtils2.dpToPx(80.0f), ViewUtils2.dpToPx(80.0f), true);
            canvas.drawBitmap(scaled, (width - scaled.getWidth()) / 2.0f, (height - scaled.getHeight()) / 2.0f, this.paint);
        } else if (width <= height) {
            // The icon is inset 16 dp on each side of the shorter edge; width 100 px with a 16 px
            // inset gives 68 px. Under 32 dp the size is zero or negative and the icon is not
            // drawn.
            int size = width - ViewUtils2.dpToPx(16.0f) * 2;
            if (size > 0) {
                canvas.drawBitmap(Bitmap.createScaledBitmap(this.bitmap, size, size, true), ViewUtils2.dpToPx(16.0f), (height - size) / 2.0f, this.paint);
            }
        } else {
            int size = height - ViewUtils2.dpToPx(16.0f) * 2;
            if (size > 0) {
                canvas.drawBitmap(Bitmap.createScaledBitmap(this.bitmap, size, size, true), (width - size) / 2.0f, ViewUtils2.dpToPx(16.0f), this.paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, as the background is drawn but the paint alpha may vary.
        return PixelFormat.TRANSLUCENT;
    }
}
