/*
 * Glide model loader that turns a File into either an InputStream or a ParcelFileDescriptor
 * through a pluggable FileOpener. A factory holds one opener and builds loaders that share it.
 * buildLoadData pairs the file, used as the cache key, with a FileFetcher. The fetcher opens the
 * data in loadData and closes it again in cleanup, so those two calls must come in that order for
 * the resource to be released.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader {
    private static final String TAG = "FileLoader";
    /**
     * Shared with every fetcher this loader builds; it decides which data type is produced and how
     * that data is opened and closed.
     */
    public final FileOpener<Data> opener;

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Accepts every model; buildLoadData relies on the model being a File.
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        File file = (File) model;
        // The file itself becomes the cache key through ObjectKey, and nothing is opened until the
        // fetcher's loadData runs.
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.opener));
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Holds the opened resource so cleanup can close it; it stays null if open failed.
         */
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            try {
                // Opens synchronously on the calling thread and passes the result straight to the
                // callback.
                this.data = this.opener.open(this.file);
                callback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable(FileLoader.TAG, Log.DEBUG)) {
                    Log.d(FileLoader.TAG, "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Closes the data only if loadData stored some; IOException from close is swallowed,
            // and data is not cleared afterwards.
            Data data = this.data;
            if (data != null) {
                try {
                    this.opener.close(data);
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Has nothing to cancel, because opening finishes inside loadData.
         */
        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Reported as LOCAL because the data comes from a file on the device.
            return DataSource.LOCAL;
        }
    }

    public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            // Opens the file as a ParcelFileDescriptor with a fixed mode flag and closes it
            // directly.
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public static class InputStreamFactory extends FileLoaderFactory<InputStream> {
        public InputStreamFactory() {
            // Wraps the file in a FileInputStream; close just closes that stream.
            super(new FileOpener<InputStream>() {
                @Override
                public void close(InputStream data) throws IOException {
                    data.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    /**
     * Holds one opener and passes it to each FileLoader it builds. build ignores the registry, and
     * teardown has nothing to release.
     */
    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new FileLoader<>(this.opener);
        }

        @Override
        public final void teardown() {
        }
    }

    /**
     * Strategy for one data type: open turns a File into Data, close releases it, and getDataClass
     * reports that type to Glide.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;

        Class<Data> getDataClass();
    }
}
