/*
 * Glide Transformation subtype whose transform takes a context, a resource and a target width and
 * height, and returns a non-null resource.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends com.bumptech.glide.load.Transformation<T> {

   @NonNull
   Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);

}
