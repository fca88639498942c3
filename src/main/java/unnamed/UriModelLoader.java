/*
 * Glide model loader that accepts only http and https Uris. It converts each Uri to a GlideUrl
 * from its string form and delegates loading to a GlideUrl loader. Factory builds it from the
 * registry's GlideUrl-to-InputStream loader.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> SCHEMES;
    public final ModelLoader<GlideUrl, Data> loader;

    static {
        String[] schemes = {"http", "https"};
        SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(schemes)));
    }

    public UriModelLoader(ModelLoader<GlideUrl, Data> loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Matching is case-sensitive, and a null scheme is not in the set, so such Uris are
        // rejected.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions decodeOptions) {
        return this.loader.buildLoadData(new GlideUrl(uri.toString()), width, height, decodeOptions);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            return new UriModelLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        /**
         * Nothing to release, since the factory holds no state.
         */
        @Override
        public void teardown() {
        }
    }
}
