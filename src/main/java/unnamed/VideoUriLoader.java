/*
 * Glide model loader that accepts media store URIs with a "video" path segment. It only loads
 * thumbnail-sized requests whose frame time option is -1, and returns null for the rest so other
 * loaders can handle them. The data is keyed by the URI and fetched through a thumbnail fetcher
 * with a video query. Factory creates one loader for each call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class VideoUriLoader implements fn2<Uri, InputStream> {
    public final Context context;

    public VideoUriLoader(Context context) {
        // The application context is kept, so the loader does not hold on to the Context it was
        // given.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean a(@NonNull Uri uri) {
        return MediaUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Nullable
    @Override
    public fn2.a<InputStream> b(@NonNull Uri uri, int width, int height, @NonNull EncodeOptions options) {
        if (MediaUtils.isThumbnailSize(width, height)) {
            Long frameTimeMicros = options.get(VideoDecoder.d);
            // A missing frame time or any value other than -1 gives null.
            if (frameTimeMicros != null && frameTimeMicros == -1L) {
                return new fn2.a<>(new lu2(uri), ThumbnailFetcher.build(context, uri, new ThumbnailFetcher.VideoQuery(context.getContentResolver())));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static class Factory implements hn2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public fn2<Uri, InputStream> d(vo2 multiFactory) {
            // Each call builds a new loader with the factory's context.
            return new VideoUriLoader(context);
        }

        @Override
        public void c() {

        }
    }
}
