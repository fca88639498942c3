/*
 * Shows a loaded image in three horizontal bands: a full-color bottom band, a grayscale top band,
 * and a grayscale middle band with a color strip rising from its lower edge in proportion to
 * animationProgress. loadImage stores the band ratios, resets progress and asks Glide for a
 * bitmap. Its listener keeps a color copy and a translucent gray copy instead of giving the image
 * to the view. onSizeChanged turns ratios into pixel heights, onDraw clips each band and paints it
 * through drawCenterCrop, and onDetachedFromWindow recycles both bitmaps so drawing falls back to
 * the plain ImageView.
 */
package com.zebra.pedia.course.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.VectorUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;
import unnamed.StringUtil2;

@StabilityInferred(parameters = 0)
public final class ProgressiveColorImageView extends AppCompatImageView {

    /**
     * Anti-aliased paint shared by every drawCenterCrop call; the gray bitmap already carries its
     * own tint, so no filter is set here.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both bitmaps stay null until Glide delivers an image and again after detachment; onDraw
     * needs both to be non-null before it draws the bands.
     */
    public Bitmap colorBitmap;
    public Bitmap grayBitmap;

    @NotNull
    public RegionRatios regionRatios = new RegionRatios();

    /**
     * Pixel heights of the middle and top bands, recomputed from regionRatios whenever the ratios
     * or the view height change; the bottom band is whatever remains below topHeight +
     * middleHeight.
     */
    public float middleHeight;
    public float topHeight;

    /**
     * Fraction of middleHeight painted in color, measured upward from the bottom of the middle
     * band; loadImage resets it to 0.
     */
    public float animationProgress;

    public ValueAnimator animator;

    /**
     * Reused by drawCenterCrop on every call, so it is reset there rather than allocated per
     * frame.
     */
    public final Matrix matrix = new Matrix();

    public ProgressiveColorImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ProgressiveColorImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressiveColorImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // CENTER_CROP makes any drawable painted by the fallback super.onDraw scale the same way
        // drawCenterCrop does.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public final void loadImage(final String imageUrl, float bottomRatio, float middleRatio, float topRatio) {
        regionRatios = new RegionRatios(bottomRatio, middleRatio, topRatio);

        // Before layout getHeight() is 0, giving zero band heights; onSizeChanged recomputes them
        // once the real size is known.
        float viewHeight = (float) getHeight();
        middleHeight = viewHeight * regionRatios.middleRatio;
        topHeight = viewHeight * regionRatios.topRatio;

        // Restart with no colored strip and drop any running animator so an earlier image's
        // animation cannot keep changing the new one.
        animationProgress = (float) 0;
        if (animator != null) {
            animator.cancel();
        }

        animator = null;
        invalidate();

        RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                .asBitmap()
                .load(imageUrl);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(context)\n          \u2026          .load(imageUrl)");
        // The listener decides what happens to the loaded bitmap; into(this) binds the request to
        // this view.
        requestBuilder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NotNull Target<Bitmap> target, boolean isFirstResource) {
                Log.e("ProgressiveColor", StringBuilderFactory.create("Failed to load image: ").append(imageUrl).toString(), e);
                // Returning false lets Glide continue with its usual failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NotNull Bitmap loadedResource, @NotNull Object model, Target<Bitmap> target, @NotNull DataSource dataSource, boolean isFirstResource) {
                android.graphics.Bitmap resource = (android.graphics.Bitmap) loadedResource;
                Intrinsics.checkNotNullParameter(resource, "resource");

                // Copying into ARGB_8888 gives both bitmaps one config and one size, so the
                // center-crop matrix lines them up exactly.
                ProgressiveColorImageView.this.colorBitmap = resource.copy(android.graphics.Bitmap.Config.ARGB_8888, false);

                ProgressiveColorImageView progressiveColorImageView = ProgressiveColorImageView.this;

                Bitmap color = progressiveColorImageView.colorBitmap;
                Intrinsics.checkNotNull(color);

                Bitmap grayBitmap = android.graphics.Bitmap.createBitmap(color.getWidth(),
                        color.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(grayBitmap);

                Paint paint = new Paint();

                ColorMatrix saturationMatrix = new ColorMatrix();
                // Saturation 0 removes color; the post-concatenated scale keeps RGB and multiplies
                // alpha by 0.3, so the gray copy is drawn at 30% opacity and whatever lies behind
                // the view shows through it.
                saturationMatrix.setSaturation((float) 0);

                ColorMatrix darkenMatrix = new ColorMatrix();
                darkenMatrix.setScale(1, 1, 1, 0.3f);

                saturationMatrix.postConcat(darkenMatrix);
                paint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
                canvas.drawBitmap(color, (float) 0, (float) 0, paint);

                Intrinsics.checkNotNullExpressionValue(grayBitmap, "grayBitmap");
                progressiveColorImageView.grayBitmap = grayBitmap;

                // The bitmaps are replaced outside a draw pass, so a redraw is requested to show
                // the banded image.
                ProgressiveColorImageView.this.postInvalidateOnAnimation();
                // Returning true tells Glide the resource is handled, so the bitmap is not set as
                // this view's drawable; onDraw paints it from colorBitmap and grayBitmap instead.
                return true;
            }
        }).into(this);
    }

    public final float getAnimationProgress() {
        return animationProgress;
    }

    /**
     * Scales by the larger of the two ratios so the bitmap covers the whole view, then centers the
     * overflow. Example: a 200x200 bitmap in a 1000x500 view gives scale max(5, 2.5) = 5, a
     * 1000x1000 image, and a translation of (0, -250). The whole bitmap is drawn every time; the
     * caller's clip decides which band shows.
     */
    public final void drawCenterCrop(Canvas canvas, Bitmap bitmap, float viewWidth, float viewHeight) {
        float divisor = (float) 2;
        float bitmapWidth = (float) bitmap.getWidth();
        float bitmapHeight = (float) bitmap.getHeight();
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);

        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(
                (viewWidth - bitmapWidth * scale) / divisor,
                (viewHeight - bitmapHeight * scale) / divisor);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float height = (float) h;
        // Recomputes with the current ratios, which also corrects the zero heights loadImage
        // computes when it runs before layout.
        middleHeight = regionRatios.middleRatio * height;
        topHeight = height * regionRatios.topRatio;

        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Nulling the recycled bitmaps makes onDraw fall back to super.onDraw, so the view needs
        // another loadImage to show banded content after reattaching.
        if (animator != null) {
            animator.cancel();
        }

        animator = null;

        Bitmap bitmap = colorBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }

        bitmap = grayBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }

        colorBitmap = null;
        grayBitmap = null;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Both bitmaps are set together in onResourceReady; until then, or after detachment, the
        // plain ImageView drawing is used.
        Bitmap bitmap = colorBitmap;
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        } else if (grayBitmap == null) {
            super.onDraw(canvas);
            return;
        }

        Bitmap color = bitmap;
        Intrinsics.checkNotNull(color);

        Bitmap gray = grayBitmap;
        Intrinsics.checkNotNull(gray);

        float width = (float) getWidth();
        float height = (float) getHeight();

        // The outer save pairs with the final restore, and each band gets its own save/restore so
        // one band's clip never narrows the next.
        canvas.save();

        // Band layout from the top, e.g. height 900 with thirds: top 0 to 300 gray, middle 300 to
        // 600 gray, bottom 600 to 900 color.
        float bottomEnd = topHeight + middleHeight;
        canvas.save();
        // Bottom band: everything below bottomEnd is always full color.
        canvas.clipRect((float) 0, middleHeight + topHeight, width, height);
        drawCenterCrop(canvas, color, width, height);
        canvas.restore();

        canvas.save();
        canvas.clipRect((float) 0, topHeight, width, bottomEnd);

        canvas.save();
        canvas.clipRect((float) 0, topHeight, width, bottomEnd);
        drawCenterCrop(canvas, gray, width, height);
        canvas.restore();

        // The color strip grows upward from bottomEnd; with middleHeight 300 and progress 0.5,
        // coloredArea is 150 and color covers 450 to 600 over the gray.
        if (animationProgress > (float) 0) {
            float coloredArea = middleHeight * animationProgress;
            canvas.save();
            canvas.clipRect((float) 0, bottomEnd - coloredArea, width, bottomEnd);
            drawCenterCrop(canvas, color, width, height);
            canvas.restore();
        }

        canvas.restore();

        canvas.save();
        // Top band: always the translucent gray copy.
        canvas.clipRect((float) 0, (float) 0, width, topHeight);
        drawCenterCrop(canvas, gray, width, height);
        canvas.restore();

        canvas.restore();
    }

    /**
     * This data class defines the ratio of the three regions of the image
     *
     * <pre>
     * - **bottomRatio:** The ratio from 0 to bottomRatio is colored immediately
     * - **middleRatio:** bottomRatio to bottomRatio + middleRatio, get color gradually
     * - **topRatio:** The remaining area is always grayscale
     *
     *
     *  The sum of these three ratios should be close to 1.0
     * </pre>
     */
    @StabilityInferred(parameters = 0)
    public static final class RegionRatios {

        public final float bottomRatio;

        public final float middleRatio;

        public final float topRatio;

        /**
         * Ratios are stored as given; a sum outside 0.99 to 1.01 only logs a warning and is not
         * rejected.
         */
        public RegionRatios(float bottomRatio, float middleRatio, float topRatio) {
            this.bottomRatio = bottomRatio;
            this.middleRatio = middleRatio;
            this.topRatio = topRatio;

            float total = bottomRatio + middleRatio + topRatio;
            if (total < 0.99f || total > 1.01f) {
                Log.w("ProgressiveColor", "Region ratios sum to " + total + ", should be close to 1.0");
            }
        }

        public RegionRatios() {
            // Equal thirds, which sum to 1.0 within the tolerance checked above.
            this(1f / 3f, 1f / 3f, 1f / 3f);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RegionRatios)) {
                return false;
            } else {
                RegionRatios other = (RegionRatios) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in line
                // with the bit-based values hashCode uses.
                if (Float.compare(bottomRatio, other.bottomRatio) != 0) {
                    return false;
                } else if (Float.compare(middleRatio, other.middleRatio) != 0) {
                    return false;

                } else {
                    return Float.compare(topRatio, other.topRatio) == 0;

                }
            }
        }

        @Override
        public int hashCode() {
            // Multiplies bottomRatio's bits by 31, mixes in middleRatio through
            // VectorUtils.combineHash, then adds topRatio's bits, drawing on the same three fields
            // equals compares.
            int result = Float.floatToIntBits(bottomRatio) * 31;
            result = VectorUtils.combineHash(middleRatio, result, 31);
            return Float.floatToIntBits(topRatio) + result;
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtil2.appendToBuilder(StringBuilderFactory.create("RegionRatios(bottomRatio=")
                    .append(bottomRatio)
                    .append(", middleRatio=")
                    .append(middleRatio)
                    .append(", topRatio="), topRatio, ')');
        }
    }

}
