package com.vallenix.android.zebraenglish.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BitmapTarget;
import unnamed.CoroutineUtils;
import unnamed.CancellableContinuationKt;
import unnamed.ErrorUtils;
import unnamed.ThreadExecutors;
import unnamed.GlideManager;
import unnamed.ResourceTransformation;
import unnamed.GlideRequestBuilder;
import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceReadyListener;
import unnamed.TagProvider;
import unnamed.Continuation;
import unnamed.TypedMarker;
import unnamed.RequestTarget;

public final class ImageUtilsKt {
   public ImageUtilsKt() {
   }

   @Nullable
   public static final Object loadBitmap(@Nullable Context context, @Nullable String url, @NotNull Continuation<? super Bitmap> continuation) {
      if (context == null) {
         return null;
      } else if (url != null && url.length() != 0) {
         // Mode 1 makes the continuation cancellable, so a cancelled caller does not wait for the
         // load.
         CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(CoroutineUtils.intercepted(continuation), 1);
         CancellableContinuation cont = cancellableContinuation;
         cancellableContinuation.initCancellability();
         GlideRequestBuilder request = com.bumptech.glide.a.f(context).h().a0(url);
         // MIN_VALUE for width and height asks for the image at its original size.
         request.into(new BitmapTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(Object resource, TypedMarker transition) {
               Bitmap bitmap = (Bitmap)resource;
               Intrinsics.checkNotNullParameter(bitmap, "resource");
               CancellableContinuationKt.resumeSafely(cont, bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
               TagProvider tagProvider = ImageLoaderTag.ImageLoaderInternal;
               Intrinsics.checkNotNullParameter(tagProvider, "commonTag");
               Logger4.Logger2 logger = Logger4.tag(tagProvider.getTag());
               Intrinsics.checkNotNullExpressionValue(logger, "tag(commonTag.tag)");
               logger.d(String.valueOf(errorDrawable));
               CancellableContinuationKt.resumeSafely(cont, null);
            }
         }, null, request, ThreadExecutors.mainThreadExecutor);
         // Gives COROUTINE_SUSPENDED when the load has not finished yet, or the value at once if a
         // callback already resumed.
         Object result = cancellableContinuation.getResult();
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         return result;
      } else {
         return null;
      }
   }

   // Bits set in mask mark arguments left at their defaults
   public static void loadFile(ImageView imageView, File file, int placeHolder, boolean isCircle, int aspectRatio, ResourceTransformation transform, Function0 onResourceReady, int mask) {
      if ((mask & 2) != 0) {
         placeHolder = 0;
      }

      if ((mask & 4) != 0) {
         isCircle = false;
      }

      if ((mask & 8) != 0) {
         aspectRatio = 0;
      }

      if ((mask & 32) != 0) {
         onResourceReady = ImageUtilsKt$loadFile$1.INSTANCE;
      }

      Intrinsics.checkNotNullParameter(imageView, "<this>");
      Intrinsics.checkNotNullParameter(onResourceReady, "onResourceReady");
      // A missing or empty file loads nothing and leaves the view as it is.
      if (file != null && file.exists() && file.length() > 0L) {
         Context context = imageView.getContext();
         if (context != null) {
            // Throws when the loader has not been set up, even though the builder does not read it
            // directly.
            if (GlideManager.imageLoader == null) {
               throw ErrorUtils.createException("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
            }

            RequestTarget.Builder builder = new RequestTarget.Builder<>(context, Drawable.class);
            builder.file = file;
            // Zero means no placeholder; nonpositive aspect ratios are ignored below.
            if (placeHolder != 0) {
               builder.placeholder = placeHolder;
            }

            if (isCircle) {
               builder.shape = 4;
            }

            if (aspectRatio > 0) {
               builder.setAspectRatio(aspectRatio);
            }

            builder.listener = new ResourceReadyListener(onResourceReady);
            builder.into(imageView);
         }
      }
   }

   /**
    * Mask bits: 2 placeholder, 4 circle, 8 aspect ratio; transform is taken but never used.
    */
   public static void loadResource(ImageView imageView, int resId, int placeHolder, boolean isCircle, int aspectRatio, ResourceTransformation transform, int mask) {
      if ((mask & 2) != 0) {
         placeHolder = 0;
      }

      if ((mask & 4) != 0) {
         isCircle = false;
      }

      if ((mask & 8) != 0) {
         aspectRatio = 0;
      }

      Context context = imageView.getContext();
      if (context != null) {
         if (GlideManager.imageLoader == null) {
            throw ErrorUtils.createException("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
         }

         RequestTarget.Builder builder = new RequestTarget.Builder<>(context, Drawable.class);
         builder.resId = resId;
         if (placeHolder != 0) {
            builder.placeholder = placeHolder;
         }

         if (isCircle) {
            builder.shape = 4;
         }

         if (aspectRatio > 0) {
            builder.setAspectRatio(aspectRatio);
         }

         builder.into(imageView);
      }
   }

   /**
    * Mask bits: 2 placeholder, 4 circle, 8 aspect ratio, 16 transform; errorDrawable is taken but
    * never used.
    */
   public static void loadUrl(ImageView imageView, String url, int placeHolder, boolean isCircle, int aspectRatio, ResourceTransformation transform, Drawable errorDrawable, int mask) {
      if ((mask & 2) != 0) {
         placeHolder = 0;
      }

      if ((mask & 4) != 0) {
         isCircle = false;
      }

      if ((mask & 8) != 0) {
         aspectRatio = 0;
      }

      if ((mask & 16) != 0) {
         transform = null;
      }

      Intrinsics.checkNotNullParameter(imageView, "<this>");
      Context context = imageView.getContext();
      if (context != null) {
         if (GlideManager.imageLoader == null) {
            throw ErrorUtils.createException("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
         }

         RequestTarget.Builder builder = new RequestTarget.Builder<>(context, Drawable.class);
         // A null or empty url is swapped for a fixed non-empty string, so the load still runs and
         // the placeholder or error path applies.
         builder.url = TextUtils.isEmpty(url) ? "imageloader" : url;
         if (placeHolder != 0) {
            builder.placeholder = placeHolder;
         }

         if (isCircle) {
            builder.shape = 4;
         }

         if (aspectRatio > 0) {
            builder.setAspectRatio(aspectRatio);
         }

         if (transform != null) {
            builder.setTransformation(transform);
         }

         builder.into(imageView);
      }
   }
}
