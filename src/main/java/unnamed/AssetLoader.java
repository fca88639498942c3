/*
 * Loader for file URIs that point into android_asset; it opens the asset path through a pluggable
 * factory, producing either a file descriptor or an input stream. Each nested factory builds an
 * AssetLoader that uses the factory itself as its DataFetcherFactory. This keeps the asset manager
 * and the fetched type paired from factory to loader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetLoader<Data> implements fn2 {
    public final AssetManager assetManager;
    public final DataFetcherFactory<Data> factory;

    public interface DataFetcherFactory<Data> {
        s50<Data> open(AssetManager assetManager, String path);
    }

    public AssetLoader(AssetManager assetManager, DataFetcherFactory<Data> dataFetcherFactory) {
        this.assetManager = assetManager;
        this.factory = dataFetcherFactory;
    }

    @Override
    public boolean a(@NonNull Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public fn2.a b(@NonNull Object model, int width, int height, @NonNull i13 options) {
        Uri uri = (Uri) model;
        // 22 is the length of "file:///android_asset/"
        return new fn2.a<>(new lu2(uri), this.factory.open(this.assetManager, uri.toString().substring(22)));
    }

    public static class AssetFileDescriptorFactory implements hn2<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public s50<AssetFileDescriptor> open(AssetManager assetManager, String path) {
            return new ks0(assetManager, path);
        }

        @Override
        @NonNull
        public fn2<Uri, AssetFileDescriptor> d(vo2 registry) {
            // The loader passes this factory's own assetManager back into open, so the same
            // manager is used for every fetch.
            return new AssetLoader<>(this.assetManager, this);
        }

        @Override
        public void c() {
        }
    }

    public static class AssetStreamFactory implements hn2<Uri, InputStream>, DataFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public s50<InputStream> open(AssetManager assetManager, String path) {
            return new si4(assetManager, path);
        }

        @Override
        @NonNull
        public fn2<Uri, InputStream> d(vo2 registry) {
            return new AssetLoader<>(this.assetManager, this);
        }

        @Override
        public void c() {
        }
    }
}
