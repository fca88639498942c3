/*
 * A typed image request builder over the Glide base builder. Each override calls the matching base
 * method and casts the result back to RequestBuilder, so fluent chains keep this type and its
 * TranscodeType. A few overrides use a different base path. The load methods store the model
 * through setModel, mergeOptions goes through apply, and lock flips the flag in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

/**
 * Every cast below holds only while the base method returns this builder or an object of the same
 * runtime class.
 */
public class RequestBuilder<TranscodeType>
extends GlideRequestBuilder {
    /**
     * Passes all four arguments straight to the base builder; this class adds no state of its own.
     */
    public RequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull GlideRequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase signature(@NonNull Key cacheKey) {
        return (RequestBuilder)super.signature(cacheKey);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase sizeMultiplier(@FloatRange(from=0.0, to=1.0) float multiplier) {
        return (RequestBuilder)super.sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase skipMemoryCache(boolean skip) {
        return (RequestBuilder)super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase theme(@Nullable Resources.Theme theme) {
        return (RequestBuilder)super.theme(theme);
    }

    /**
     * Calls applyTransform with true instead of the base transform method.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase transform(@NonNull ResourceTransformation resourceTransformation) {
        return (RequestBuilder)this.applyTransform(resourceTransformation, true);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase transforms(@NonNull ResourceTransformation[] resourceTransformations) {
        return (RequestBuilder)super.transforms(resourceTransformations);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase useAnimationPool(boolean use) {
        return (RequestBuilder)super.useAnimationPool(use);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder listener(@Nullable GlideRequestListener glideRequestListener) {
        return (RequestBuilder)super.listener(glideRequestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder apply(@NonNull RequestOptionsBase options) {
        return (RequestBuilder)super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder addListener(@Nullable GlideRequestListener glideRequestListener) {
        return (RequestBuilder)super.addListener(glideRequestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadBitmap(@Nullable Bitmap bitmap) {
        return (RequestBuilder)super.loadBitmap(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadUri(@Nullable Uri uri) {
        return (RequestBuilder)super.loadUri(uri);
    }

    /**
     * Stores the file through setModel, the same path loadModel and loadString use.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadFile(@Nullable File file) {
        return (RequestBuilder)this.setModel(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Stores the resource id as the model first, then applies the resource-specific options to
        // the builder that setModel returned.
        return (RequestBuilder)this.applyResourceOptions(this.setModel(resourceId));
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadModel(@Nullable Object model) {
        return (RequestBuilder)this.setModel(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder loadString(@Nullable String string) {
        return (RequestBuilder)this.setModel(string);
    }

    /**
     * Delegates to the base apply, so merging options and apply take the same path.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase mergeOptions(@NonNull RequestOptionsBase options) {
        return (RequestBuilder)super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase centerCrop() {
        return (RequestBuilder)super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase centerInside() {
        return (RequestBuilder)super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder thumbnail(@Nullable GlideRequestBuilder glideRequestBuilder) {
        return (RequestBuilder)super.thumbnail(glideRequestBuilder);
    }

    /**
     * Returns a clone of the builder.
     */
    @Override
    @CheckResult
    public RequestOptionsBase cloneOptions() {
        return this.clone();
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> clone() {
        // The cast keeps the generic TranscodeType, so a cloned builder can be chained with the
        // same load and option calls.
        return (RequestBuilder)super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase decode(@NonNull Class resourceClass) {
        return (RequestBuilder)super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase diskCacheStrategy(@NonNull CacheStrategy cacheStrategy) {
        return (RequestBuilder)super.diskCacheStrategy(cacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (RequestBuilder)super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase errorRes(@DrawableRes int resourceId) {
        return (RequestBuilder)super.errorRes(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase errorDrawable(@Nullable Drawable drawable) {
        return (RequestBuilder)super.errorDrawable(drawable);
    }

    @NonNull
    @Override
    public RequestOptionsBase lock() {
        // Sets the lock flag on this builder and returns it as is, with no copy and no base call.
        this.isLocked = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase onlyRetrieveFromCache(boolean onlyFromCache) {
        return (RequestBuilder)super.onlyRetrieveFromCache(onlyFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase optionalCenterCrop() {
        return (RequestBuilder)super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase optionalCenterInside() {
        return (RequestBuilder)super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase optionalFitCenter() {
        return (RequestBuilder)super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase overrideSize(int width, int height) {
        return (RequestBuilder)super.overrideSize(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase placeholderRes(@DrawableRes int resourceId) {
        return (RequestBuilder)super.placeholderRes(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase placeholderDrawable(@Nullable Drawable drawable) {
        return (RequestBuilder)super.placeholderDrawable(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase priority(@NonNull Priority priority) {
        return (RequestBuilder)super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptionsBase set(@NonNull Option option, @NonNull Object value) {
        return (RequestBuilder)super.set(option, value);
    }
}
