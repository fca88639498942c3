/*
 * Narrows a Glide request manager so that each request it returns is typed as GlideRequest. asType
 * builds that request directly, and the other as* methods cast what the base class returns. Each
 * load variant first picks the decode type and then loads the source into that request. Default
 * options are wrapped in RequestOptionsWrapper before they reach the base class.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestManager extends BaseRequestManager {
    public GlideRequestManager(@NonNull com.bumptech.glide.a glide, @NonNull ConnectivityHelper connectivityHelper, @NonNull RequestManagerNode node, @NonNull Context context) {
        super(glide, connectivityHelper, node, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder asType(@NonNull Class cls) {
        // Builds the request for the given resource class, bound to this manager's Glide instance
        // and context.
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder asDrawable() {
        // If the base class returns some other request type, this cast throws ClassCastException.
        return (GlideRequest) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadBitmap(@Nullable Bitmap bitmap) {
        // Bitmaps decode as Bitmap; the other load variants decode as drawables, since URIs,
        // files and strings could hold GIFs or other drawables.
        return (GlideRequest) asBitmap().load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadUri(@Nullable Uri uri) {
        return (GlideRequest) asDrawable().load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadFile(@Nullable File file) {
        return (GlideRequest) ((GlideRequest) asDrawable()).load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadResource(@DrawableRes @RawRes @Nullable Integer num) {
        // Per its annotations the integer is a drawable or raw resource id; null is passed to load
        // unchanged.
        return (GlideRequest) asDrawable().load(num);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadObject(@Nullable Object obj) {
        return (GlideRequest) asDrawable().load(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder loadString(@Nullable String str) {
        return (GlideRequest) asDrawable().load(str);
    }

    @Override
    @NonNull
    public BaseRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Both locks are on the same monitor and Java monitors are reentrant, so the options are
        // applied while holding this manager's lock exactly once.
        synchronized (this) {
            synchronized (this) {
                applyRequestOptionsInternal(requestOptions);
            }
        }
        return this;
    }

    @Override
    public void applyRequestOptionsInternal(@NonNull RequestOptions requestOptions) {
        // Options that are already wrapped pass through as they are. Others are copied into a new
        // wrapper through apply, so this override only ever hands the wrapper type to the base
        // class.
        if (requestOptions instanceof RequestOptionsWrapper) {
            super.applyRequestOptionsInternal(requestOptions);
        } else {
            super.applyRequestOptionsInternal(new RequestOptionsWrapper().apply(requestOptions));
        }
    }
}
