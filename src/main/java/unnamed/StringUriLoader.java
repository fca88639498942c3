/*
 * Adapts a Uri model loader so that it accepts string models. Each string is turned into a Uri and
 * handed to the wrapped loader. Each nested factory asks the registry for a Uri loader of one data
 * type (InputStream, AssetFileDescriptor or ParcelFileDescriptor) and wraps it. Their teardown
 * does nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

/**
 * 字符串URL加载器：可以解析文件路径，http路径或者Uri路径
 *
 * @param <Data> The type of data that will be loaded for the given uri.
 */
public class StringUriLoader<Data> implements ModelLoader {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height,
                                  @NonNull DecodeOptions decodeOptions) {
        String url = (String) model;
        Uri uri = !TextUtils.isEmpty(url) ?
                // 本地文件路径
                url.charAt(0) == '/' ? Uri.fromFile(new File(url))
                        // Uri/http路径
                        : Uri.parse(url)
                : null;
        if (uri != null && uri.getScheme() == null) {// 非Uri,http路径则认为本地文件路径
            uri = Uri.fromFile(new File(url));
        }
        // Null is returned when no Uri could be made or the wrapped loader refuses it. A string is
        // therefore loaded only when the Uri loader accepts its Uri.
        return uri != null && uriLoader.canHandle(uri) ? uriLoader.buildLoadData(uri, width, height,
                decodeOptions) : null;
    }

    @Override
    public boolean canHandle(@NonNull Object s) {
        // Always true, because the real decision is made in buildLoadData, which can return null.
        return true;
    }

    /**
     * Loads {@link InputStream}s from {@link String}s using an {@link LoaderRegistry}.
     */
    public static class InputStreamFactory implements ModelLoaderProvider<String, InputStream> {
        @Override
        @NonNull
        public ModelLoader<String, InputStream> build(@NonNull LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Loads {@link AssetFileDescriptor}s from {@link String}s using an {@link LoaderRegistry}.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderProvider<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Loads {@link android.os.ParcelFileDescriptor}s from {@link String}s using an {@link
     * LoaderRegistry}.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderProvider<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
