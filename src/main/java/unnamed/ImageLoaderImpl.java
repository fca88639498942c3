/*
 * Loads images through Glide for a RequestTarget. addMemoryTarget refuses a load for a destroyed
 * activity and asks buildRequest for a builder of the requested resource type, with the model
 * taken from the tag, a resource id or a file. It then layers error and placeholder images,
 * transformations and immediate priority onto one RequestOptions. With skipMemory it preloads the
 * image at original size into the disk cache; otherwise it loads into the target only when that
 * target is an ImageView. ImageLoadListener forwards Glide's success and failure callbacks to the
 * request's LoadListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoaderImpl implements ImageCacheController {
   public static volatile ImageCacheController instance;

   @Override
   public void setMemoryCategory(Context context, MemoryCategory memoryCategory) {
      // Glide uses this category to scale the sizes of its memory cache and bitmap pool.
      Glide.get(context).setMemoryCategory(memoryCategory);
   }

   @Override
   public boolean isCachedUrl(String url) {
      // Reports every URL as not cached.
      return false;
   }

   @Override
   public void addMemoryTarget(RequestTarget requestInfo) {
      Class resourceClass = requestInfo.resourceClass;
      boolean canLoad = true;
      Context context = requestInfo.getContext();
      // The check runs only on the main thread and only for an Activity context; for a destroyed
      // activity Glide.with would throw instead.
      if (context != null && !Util.isOnBackgroundThread() && context instanceof Activity && ((Activity)context).isDestroyed()) {
         Log.e("ZbImageLoader", "You cannot start a load for a destroyed activity");
         canLoad = false;
      }

      if (canLoad) {
         RequestBuilder builder = this.buildRequest(requestInfo, Glide.with(requestInfo.getContext()), resourceClass);
         if (builder != null) {
            RequestOptions options = new RequestOptions();
            boolean showError;
            // An error image is set only when an error source exists, no placeholder id is set,
            // and GlideManager does not hold the tag. Otherwise the error source is ignored.
            if ((requestInfo.errorId > 0 || requestInfo.errorEntity != null) && requestInfo.placeholderId <= 0 && TextUtils.isEmpty(null) && !GlideManager.getInstance().contains(requestInfo.tag)) {
               showError = true;
            } else {
               showError = false;
            }

            RequestOptions baseOptions;
            if (showError) {
               Drawable errorDrawable = requestInfo.errorEntity;
               // A drawable error image takes precedence over an error resource id.
               if (errorDrawable != null) {
                  baseOptions = options.error(errorDrawable);
               } else {
                  baseOptions = options;
                  int errorId = requestInfo.errorId;
                  if (errorId > 0) {
                     baseOptions = options.error(errorId);
                  }
               }
            } else {
               baseOptions = options;
            }

            int placeholderId = requestInfo.placeholderId;
            if (placeholderId > 0) {
               baseOptions = baseOptions.placeholder(placeholderId);
            }

            RequestOptions transformed = this.applyTransformations(requestInfo, baseOptions);
            if (!TextUtils.isEmpty(null)) {
               try {
                  Uri uri = Uri.parse(null);
                  builder.error(this.getRequestBuilder(Glide.with(requestInfo.getContext()), resourceClass).load(uri));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // IMMEDIATE puts this request ahead of lower-priority requests in Glide's queue.
            RequestOptions prioritized = transformed.priority(Priority.IMMEDIATE);
            LoadListener strategy = requestInfo.strategy;
            if (strategy != null) {
               // The listener wraps the request's strategy, so the strategy's return values decide
               // whether Glide still updates the target.
               builder = builder.addListener(new ImageLoadListener<>(strategy));
            }

            // DATA caches the fetched source bytes on disk, and preloading at SIZE_ORIGINAL
            // fetches and decodes the full-size image without any view.
            if (requestInfo.skipMemory) {
               RequestBuilder applied = builder.apply(prioritized.diskCacheStrategy(DiskCacheStrategy.DATA));
               applied.preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            } else if (requestInfo.view instanceof ImageView) {
               // The preload flag switches the disk strategy to DATA so the source bytes are
               // cached for later loads.
               RequestOptions finalOptions = requestInfo.preload ? prioritized.diskCacheStrategy(DiskCacheStrategy.DATA) : prioritized;

               try {
                  // Failures from apply or into are logged as warnings and not rethrown, so the
                  // caller sees no error.
                  builder.apply(finalOptions).into((ImageView)requestInfo.view);
               } catch (Throwable e) {
                  Log.w("ZbImageLoader", StringBuilderFactory.create("request e:").append(e.toString()).toString());
               }
            }
         }

      }
   }

   @Override
   public void clearMomoryCache(View view) {
      // Clears any pending load and releases the resources held for the view.
      Glide.with(view).clear(view);
   }

   @Nullable
   public final <T> RequestBuilder<T> buildRequest(RequestTarget requestInfo, RequestManager requestManager, Class<T> resourceClass) {
      // The builder's output type follows resourceClass through getRequestBuilder.
      RequestBuilder builder = this.getRequestBuilder(requestManager, resourceClass);
      // Model precedence: a non-empty tag, normalized as a URL, wins, then a positive resource id,
      // then a file. With none of them set, the builder is returned with no model.
      if (!TextUtils.isEmpty(requestInfo.tag)) {
         builder = builder.load(UrlUtils.normalizeUrl(requestInfo.tag));
      } else if (!TextUtils.isEmpty(null)) {
         builder = builder.load(UrlUtils.normalizeUrl(null));
      } else if (!TextUtils.isEmpty(null)) {
         builder = builder.load(Uri.parse(null));
      } else {
         int resourceId = requestInfo.resId;
         if (resourceId > 0) {
            builder = builder.load(resourceId);
         } else {
            File file = requestInfo.file;
            if (file != null) {
               builder = builder.load(file);
            } else if (!TextUtils.isEmpty(null)) {
               builder = builder.load((String) null);
            } else if (!TextUtils.isEmpty(null)) {
               builder = builder.load((String) null);
            }
         }
      }

      return builder;
   }

   /**
    * Sizes one array: a slot for the sizeMode transformation when sizeMode is 1, 3 or 4, plus every extra.
    * E.g. sizeMode 1 with two extras gives rounded corners first, then the two extras.
    */
   public final RequestOptions applyTransformations(RequestTarget requestInfo, RequestOptions options) {
      int index = 0;
      int count;
      if (requestInfo.sizeMode == 1 || requestInfo.sizeMode == 3 || requestInfo.sizeMode == 4) {
         count = 1;
      } else {
         count = 0;
      }

      List<ResourceTransformation<Bitmap>> transformations = requestInfo.transformations;
      if (transformations != null && transformations.size() > 0) {
         count += requestInfo.transformations.size();
      }

      Transformation[] array = new Transformation[count];
      switch(requestInfo.sizeMode) {
         case 1:
            array[0] = new RoundedCornersTransformation(requestInfo.sizePx, 0, RoundedCornersTransformation.CornerType.ALL);
            index = 1;
            break;
         case 2:
            // Mode 2 applies centerCrop through the options instead of taking an array slot, so it
            // adds nothing to count.
            options = options.centerCrop();
            break;
         case 3:
            array[0] = new CropSquareTransformation();
            index = 1;
            break;
         case 4:
            array[0] = new CropCircleTransformation();
            index = 1;
            break;
         default:
            break;
      }

      List<ResourceTransformation<Bitmap>> extra = requestInfo.transformations;
      if (extra != null && extra.size() > 0) {
         Iterator<ResourceTransformation<Bitmap>> iterator = requestInfo.transformations.iterator();
         while (iterator.hasNext()) {
            // The extras fill the slots after any size-mode slot, in list order.
            array[index] = iterator.next();
            index++;
         }
      }

      // With no slots the options pass through unchanged, so sizeMode 2 with no extras yields only
      // the centerCrop.
      return count != 0 ? options.transform(array) : options;
   }

   public final <T> RequestBuilder<T> getRequestBuilder(RequestManager requestManager, Class<T> resourceClass) {
      RequestBuilder builder;
      // Only Bitmap and Drawable are supported; any other class throws IllegalStateException.
      if (resourceClass == Bitmap.class) {
         builder = requestManager.asBitmap();
      } else {
         if (resourceClass != Drawable.class) {
            throw new IllegalStateException("excepted resource type");
         }

         builder = requestManager.asDrawable();
      }

      return builder;
   }

   /**
    * Adapts Glide's RequestListener to LoadListener, passing on only the error or resource and the
    * model.
    */
   public class ImageLoadListener<T> implements RequestListener<T> {
      public LoadListener callback;

      public ImageLoadListener(LoadListener callback) {
         this.callback = callback;
      }

      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
         // Returning true tells Glide the failure is handled, so Glide does not report it to the
         // target.
         return this.callback.onLoadFailed(e, model);
      }

      @Override
      public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
         // Returning true stops Glide from setting the resource on the target itself.
         return this.callback.onResourceReady(resource, model);
      }
   }
}
