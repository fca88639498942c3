/*
 * Applies a bitmap transformation to a Glide bitmap resource. transform checks the requested size
 * and resolves Target.SIZE_ORIGINAL to the source bitmap's own dimensions. It then lets the
 * subclass produce the output through transformBitmap, and wraps that output in a pool-backed
 * resource unless the subclass returned the input bitmap unchanged.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements ResourceTransformation<Bitmap> {
	
	@NonNull
	@Override
	public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth,
			int outHeight) {
		if (!Util.isValidDimensions(outWidth, outHeight)) {
			throw new IllegalArgumentException(StringFormatter2.format("Cannot apply transformation on width: ", outWidth, " or height: ",
					outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
		}
		BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
		Bitmap inBitmap = resource.get();
		// Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the source size is used. For
		// example, a 400x300 source with outWidth MIN_VALUE and outHeight 200 gives 400x200.
		int finalOutWidth = outWidth == Integer.MIN_VALUE ? inBitmap.getWidth() : outWidth;
		int finalOutHeight = outHeight == Integer.MIN_VALUE ? inBitmap.getHeight() : outHeight;
		Bitmap toTransform = transformBitmap(bitmapPool, inBitmap, finalOutWidth, finalOutHeight);
		
		final Resource<Bitmap> result;
		// If the subclass returns the same bitmap, the caller's resource is kept. A new bitmap
		// gets a BitmapResource tied to the pool.
		if (inBitmap.equals(toTransform)) {
			result = resource;
		} else {
			result = BitmapResource.obtain(toTransform, bitmapPool);
		}
		return result;
	}
	
	public abstract Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int finalOutWidth, int finalOutHeight);
}
