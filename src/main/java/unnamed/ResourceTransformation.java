package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {

   @NonNull
   DecodedResource<T> transform(@NonNull Context context, @NonNull DecodedResource<T> resource, int outWidth, int outHeight);

}
