/*
 * Glide bitmap transformation that first crops or scales the input according to cropType. It then
 * paints the result through a shader into a rounded rectangle inset by the margin. Finally it
 * paints square patches over any corners that cornerType does not select, so those corners stay
 * square.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    public float radius;
    public float diameter;
    public float margin;
    public int cornerType;
    public int cropType;

    /**
     * Radius and margin arrive in dp and are scaled by the system display density. For example,
     * radius 8 at density 2.0 gives a radius of 16 px and a diameter of 32 px.
     */
    public RoundedCornersTransform(int radius, int margin, int cornerType, int cropType) {
        this.diameter = (this.radius = (float) radius * Resources.getSystem().getDisplayMetrics().density) * 2.0F;
        this.margin = (float) margin * Resources.getSystem().getDisplayMetrics().density;
        this.cornerType = cornerType;
        this.cropType = cropType;
    }

    @Override
    @NonNull
    public Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // cropType 2 centre-crops, 3 fits to centre, and any other value uses centerInside, all
        // against outWidth and outHeight.
        int cropType = this.cropType;
        Bitmap cropped;
        if (cropType != 2) {
            if (cropType != 3) {
                cropped = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
            } else {
                cropped = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
            }
        } else {
            cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }

        Bitmap source = cropped;
        // The pooled ARGB_8888 output has alpha enabled so the area outside the rounded shape
        // stays transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // The flag value 3 adds Paint's anti-alias and bitmap-filter flags to everything drawn on
        // this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(source, tileMode, tileMode));
        // Bounds are inset by the margin on all sides. For example, a 200×100 bitmap with margin
        // 10 gives (10, 10, 190, 90).
        float right = (float) source.getWidth() - this.margin;
        float bottom = (float) source.getHeight() - this.margin;
        RectF bounds = new RectF(this.margin, this.margin, right, bottom);
        canvas.drawRoundRect(bounds, this.radius, this.radius, paint);
        // corners missing from cornerType are drawn square again
        int squareCorners = 15 ^ this.cornerType;
        if ((squareCorners & 1) != 0) {
            // Each patch is radius by radius, which covers the arc that drawRoundRect cut at that
            // corner.
            RectF topLeft = new RectF(0.0F, 0.0F, this.radius, this.radius);
            canvas.drawRect(topLeft, paint);
        }

        if ((squareCorners & 2) != 0) {
            RectF topRight = new RectF(right - this.radius, 0.0F, right, this.radius);
            canvas.drawRect(topRight, paint);
        }

        if ((squareCorners & 4) != 0) {
            RectF bottomLeft = new RectF(0.0F, bottom - this.radius, this.radius, bottom);
            canvas.drawRect(bottomLeft, paint);
        }

        if ((squareCorners & 8) != 0) {
            RectF bottomRight = new RectF(right - this.radius, bottom - this.radius, right, bottom);
            canvas.drawRect(bottomRight, paint);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            // cropType is compared too, so transforms that differ only in cropType are not equal.
            if (other.radius == this.radius && other.diameter == this.diameter && other.margin == this.margin && other.cornerType == this.cornerType && other.cropType == this.cropType) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Scales the fields into a single int; it stays in line with equals because it uses only
        // fields that equals compares.
        return (int) ((float) 425235636 + this.radius * (float) 10000 + this.diameter * (float) 1000 + this.margin * (float) 100 + (float) (this.cornerType * 10));
    }

    @Override
    @NonNull
    public String toString() {
        // The text lists radius, margin, diameter and cornerType only.
        return new StringBuilder("RoundedTransformation(radius=").append(this.radius).append(", margin=").append(this.margin).append(", diameter=").append(this.diameter).append(", cornerType=").append(this.cornerType).append(")").toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key includes cropType, so each crop gets its own cached entry.
        StringBuilder builder = new StringBuilder("jp.wasabeef.glide.transformations.RoundedCornersTransformation.1");
        builder.append(this.radius);
        builder.append(this.diameter);
        builder.append(this.margin);
        builder.append(this.cornerType);
        builder.append(this.cropType);
        // Key.CHARSET fixes the byte encoding, so the same settings always feed the same bytes
        // into the digest.
        Charset charset = Key.CHARSET;
        byte[] bytes = builder.toString().getBytes(charset);
        messageDigest.update(bytes);
    }
}
