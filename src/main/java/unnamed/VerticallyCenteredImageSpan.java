/*
 * Draws an image span centred vertically on the text line instead of resting on the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VerticallyCenteredImageSpan extends ImageSpan {
    public VerticallyCenteredImageSpan(@NotNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        canvas.save();
        // Center the drawable on the middle of the text line
        canvas.translate(x, (float) ((((y + y) + fmPaint.descent) + fmPaint.ascent) / 2) - ((float) (drawable.getBounds().bottom / 2)));
        drawable.draw(canvas);
        canvas.restore();
    }
}
