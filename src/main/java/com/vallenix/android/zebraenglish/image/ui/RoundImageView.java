/*
 * Draws an image as a centre-cropped circle, optionally with a stroked ring border and a cover
 * circle on top. Every image setter converts its input to a Bitmap and calls updateShader.
 * updateShader wraps the bitmap in a BitmapShader with a matrix that scales it to fill the inner
 * circle, so onDraw only paints circles. Size changes and border-width changes rebuild the shader
 * too, because the radii and offsets depend on them. Only CENTER_CROP is accepted, and
 * adjustViewBounds cannot be switched on.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.BridgeUtils;

public class RoundImageView extends ImageView {

    public final static ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public final static Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * innerRect is the view bounds inset by borderWidth on every side; outerRect is the full view
     * bounds.
     */
    public final RectF innerRect = new RectF();
    public final RectF outerRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint coverPaint = new Paint();
    public boolean coverEnabled;

    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float radius;
    public float borderRadius;
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;

    public ColorFilter colorFilter;

    /**
     * ready stays false until init runs after the superclass constructor. An image setter called
     * during that constructor therefore only sets pendingUpdate, and init builds the shader
     * afterwards. The early return also keeps updateShader away from the rect, matrix and paint
     * fields, which are not yet initialised at that point.
     */
    public boolean ready;
    public boolean pendingUpdate;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A BitmapDrawable yields its own bitmap; other drawables are rendered into a new one. Returns
     * null for a null drawable or on OutOfMemoryError, and updateShader then skips the rebuild.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                    || drawable.getIntrinsicHeight() <= 0) {
                // A ColorDrawable, like any drawable without an intrinsic size, is drawn into a
                // 2x2 bitmap, which is enough to hold a single colour.
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // The drawable is given bounds that cover the whole bitmap, so it fills the canvas
            // when drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void init() {
        // Calls super because this class's own setScaleType only validates and never stores the
        // type.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        ready = true;
        coverEnabled = true;
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    public final void updateShader() {
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        // A null bitmap (no image, or a failed conversion) leaves the previous shader and paints
        // as they were.
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        coverPaint.setStyle(Paint.Style.FILL);
        coverPaint.setAntiAlias(true);
        // 0x00000000 has zero alpha, so with this colour the cover circle leaves the image
        // unchanged.
        coverPaint.setColor(0x00000000);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        outerRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on its path, so the ring radius is half the smaller side minus
        // half the stroke width, which keeps the stroke inside the view. Example: a 100x80 view
        // with a border of 4 gives min(38, 48) = 38.
        borderRadius = Math.min((outerRect.height() - borderWidth) / 2, (outerRect.width() - borderWidth) / 2);

        innerRect.set(borderWidth, borderWidth, outerRect.width() - borderWidth, outerRect.height() - borderWidth);
        // Example: a 100x80 view with a border of 4 gives an inner rect of 92x72 and a radius of
        // 36.
        radius = Math.min(innerRect.height() / 2, innerRect.width() / 2);

        matrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares the two aspect ratios without dividing. If the bitmap is relatively wider, it
        // is scaled to the inner height and offset horizontally; otherwise it is scaled to the
        // width. Example: a 200x100 bitmap in a 92x72 inner rect gives 14400 > 9200, so scale = 72
        // / 100 = 0.72 and dx comes from BridgeUtils.scaleOffset.
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            scale = innerRect.height() / bitmapHeight;
            dx = BridgeUtils.scaleOffset(bitmapWidth, scale, innerRect.width(), 0.5f);
        } else {
            scale = innerRect.width() / bitmapWidth;
            dy = BridgeUtils.scaleOffset(bitmapHeight, scale, innerRect.height(), 0.5f);
        }

        matrix.setScale(scale, scale);
        // Adding 0.5 and casting to int rounds the offsets to whole pixels. Adding borderWidth
        // starts the image inside the border.
        matrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(matrix);

        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable nothing is drawn, not even the border.
        if (getDrawable() == null) {
            return;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, imagePaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
        // coverEnabled starts true from init.
        if (coverEnabled) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, coverPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the shader because the radii and the matrix depend on the view's size.
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    public void setBorderColor(int borderColor) {
        // Only the colour changes, so a redraw is enough and the shader is not rebuilt.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // A new width moves the inner rect and changes both radii, so the whole shader is rebuilt.
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The comparison is by reference: only the same filter object is skipped.
        if (colorFilter == this.colorFilter) {
            return;
        }

        this.colorFilter = colorFilter;
        imagePaint.setColorFilter(this.colorFilter);
        invalidate();
    }

    public void setCoverEnable(boolean enabled) {
        // No invalidate is called, so the change shows at the next draw.
        coverEnabled = enabled;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // super runs first so that the ImageView holds the new image before the shader is rebuilt
        // from it.
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads the drawable back from the superclass, which has just resolved the resource.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other type throws. CENTER_CROP passes but is not stored, since init already set it
        // on the superclass.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
