/*
 * Draws stroke memo units into an off-screen bitmap sized to the view, and copies that bitmap to
 * the screen in onDraw. Strokes live in a logical coordinate space given by the scale width and
 * height. Every draw scales them to the current pixel size and can shift them by a per-stroke
 * offset, given as a fraction of the view. The bitmap is rebuilt empty on each non-empty size
 * change and freed on detach. The size listener is told each time a new bitmap exists, so an owner
 * can refill it through drawStrokes.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;
import com.vallenix.zebra.live.data.stroke.Vector;
import com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StrokePadView extends View implements IStrokePadView {
    /**
     * Default logical size that composers are scaled from; the setters change it per view.
     */
    public static final int SCALE_HEIGHT = 789;
    public static final int SCALE_WIDTH = 1052;
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    private Bitmap cacheBitmap;
    @NotNull
    private final Canvas cacheCanvas = new Canvas();
    private int scaleHeight = SCALE_HEIGHT;
    private int scaleWidth = SCALE_WIDTH;
    @Nullable
    private OnStrokePadSizeChangedListener strokePadSizeChangedListener;
    @NotNull
    private final Paint pathPaint;

    /**
     * Recycles and drops the cache; callers also unbind cacheCanvas so that it never refers to the
     * recycled bitmap.
     */
    private final void recycleBitmap() {
        Bitmap bitmap = this.cacheBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.cacheBitmap = null;
    }

    @Override
    public void clearScreen() {
        // eraseColor(0) makes every pixel fully transparent; when there is no bitmap there is
        // nothing to clear and no redraw.
        Bitmap bitmap = this.cacheBitmap;
        if (bitmap != null) {
            bitmap.eraseColor(0);
            invalidate();
        }
    }

    /**
     * Offsets are fractions of the view size: on a 2104 x 1578 view, a vector of (0.5, 0.25) moves
     * the origin to (1052, 394.5). The composer is then given the pad's scale size, and the canvas
     * is scaled by view size over the composer's scale size, so a 1052 x 789 space on that view
     * draws each unit as 2 pixels. save and restore keep the shift and scale from carrying over
     * into later draws.
     */
    public final void drawSinglePathComposer(@NotNull Canvas canvas, @NotNull SmoothPathComposer smoothPathComposer, @Nullable Vector vector) {
        float f = 0.0f;
        float x = vector != null ? vector.getX() : 0.0f;
        if (vector != null) {
            f = vector.getY();
        }
        canvas.save();
        canvas.translate(x * ((float) getWidth()), f * ((float) getHeight()));
        smoothPathComposer.setScaleSize(this.scaleWidth, this.scaleHeight);
        canvas.scale(((float) getWidth()) / ((float) smoothPathComposer.getScaleWidth()), ((float) getHeight()) / ((float) smoothPathComposer.getScaleHeight()));
        smoothPathComposer.draw(canvas, this.pathPaint);
        canvas.restore();
    }

    @Override
    public void drawSingleStroke(@NotNull StrokeMemoUnit strokeMemoUnit) {
        // Draws on top of what the cache already holds, with no offset and without clearing first.
        SmoothPathComposer pathComposer = strokeMemoUnit.getPathComposer();
        if (pathComposer != null) {
            drawSinglePathComposer(this.cacheCanvas, pathComposer, null);
            invalidate();
        }
    }

    @Override
    public void drawStrokes(@NotNull List<? extends StrokeMemoUnit> strokes, @NotNull LongSparseArray<Vector> relatedStrokeIdVectorMap) {
        Bitmap bitmap = this.cacheBitmap;
        if (bitmap != null) {
            // The whole cache is rebuilt: it is cleared, then each unit is drawn in list order, so
            // later units cover earlier ones. Without a bitmap the call does nothing, and the
            // strokes must be sent again once the size listener fires.
            bitmap.eraseColor(0);
            for (StrokeMemoUnit strokeMemoUnit : strokes) {
                SmoothPathComposer pathComposer = strokeMemoUnit.getPathComposer();
                if (pathComposer != null) {
                    // Ids missing from the map give null, which draws that stroke unshifted.
                    drawSinglePathComposer(this.cacheCanvas, pathComposer, relatedStrokeIdVectorMap.get(strokeMemoUnit.getStrokeId()));
                }
            }
            invalidate();
        }
    }

    public final int getScaleHeight() {
        return this.scaleHeight;
    }

    public final int getScaleWidth() {
        return this.scaleWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the cache freed on detach when the view comes back at a size it already has.
        if (this.cacheBitmap == null && getWidth() > 0 && getHeight() > 0) {
            // Going through onSizeChanged also notifies the size listener, so the owner can refill
            // the new, empty cache.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the cache memory. The cache is made again on reattach or on the next size change.
        recycleBitmap();
        this.cacheCanvas.setBitmap(null);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.cacheBitmap;
        if (bitmap != null) {
            // A null paint draws the bitmap's pixels as stored.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Old contents are discarded, not scaled to the new size; the listener is the only cue to
        // redraw.
        recycleBitmap();
        this.cacheCanvas.setBitmap(null);
        // A zero size leaves no cache, so clearScreen and drawStrokes do nothing until a later
        // non-zero size.
        if (w > 0 && h > 0) {
            Bitmap createBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            this.cacheBitmap = createBitmap;
            this.cacheCanvas.setBitmap(createBitmap);
            OnStrokePadSizeChangedListener onStrokePadSizeChangedListener = this.strokePadSizeChangedListener;
            if (onStrokePadSizeChangedListener != null) {
                onStrokePadSizeChangedListener.onSizeChanged();
            }
        }
    }

    public final void setOnStrokePadSizeChangedListener(@NotNull OnStrokePadSizeChangedListener onStrokePadSizeChangedListener) {
        this.strokePadSizeChangedListener = onStrokePadSizeChangedListener;
    }

    public final void setScaleHeight(int scaleHeight) {
        // Takes effect on the next draw, because drawSinglePathComposer pushes the scale size to
        // the composer each time.
        this.scaleHeight = scaleHeight;
    }

    public final void setScaleWidth(int scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    public StrokePadView(@NotNull Context context) {
        this(context, null, 0);
    }

    public StrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Paths are filled rather than outlined.
        paint.setStyle(Paint.Style.FILL);
        this.pathPaint = paint;
        // Forces software rendering for this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
