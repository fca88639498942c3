/*
 * Resolves media-store content Uris to File objects by asking the content resolver for the "_data"
 * column. The factory builds a loader bound to a Context. handles accepts only Uris that
 * MediaUtils.isMediaStoreUri approves. buildLoadData pairs an ObjectKey of the Uri with a
 * LocalUriFetcher. When loadData runs, the fetcher reports either a File or a
 * FileNotFoundException through the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileUriLoader implements ModelLoader {

    public final Context context;

    public static final class FileUriLoaderFactory implements ModelLoaderFactory<Uri, File> {

        public final Context context;

        public FileUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, File> build(ModelLoaderRegistry modelLoaderRegistry) {
            return new FileUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public static class LocalUriFetcher implements DataFetcher<File> {

        /**
         * Only the "_data" column is requested, which keeps the cursor to the single value read
         * below.
         */
        public static final String[] PROJECTION = {"_data"};

        public final Context context;
        public final Uri uri;

        public LocalUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        @NonNull
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super File> dataCallback) {
            boolean isEmpty;
            // The query may return null, for example for an unknown authority; in that case
            // filePath stays null and the load fails below.
            Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
            String filePath = null;
            if (query != null) {
                try {
                    // Only the first row is read; an empty cursor makes moveToFirst false and
                    // leaves filePath null.
                    if (query.moveToFirst()) {
                        filePath = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // Closing in finally also runs when getColumnIndexOrThrow throws
                    // IllegalArgumentException for a missing column, and that exception still
                    // propagates.
                    query.close();
                }
            }
            // Both a null path and an empty path count as not found.
            if (TextUtils.isEmpty(filePath)) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                StringBuilder message = StringBuilders.of("Failed to find file path for: ");
                message.append(this.uri);
                dataCallback.onLoadFailed(new FileNotFoundException(message.toString()));
                return;
            }
            // The File is built from the stored path without checking that it exists.
            dataCallback.onDataReady(new File(filePath));
        }
    }

    public FileUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        // The Uri is the cache key; width, height and decode options play no part in the key or
        // the fetch.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), new LocalUriFetcher(this.context, uri));
    }

    @Override
    public boolean handles(@NonNull Object obj) {
        // Models that are not Uri instances throw ClassCastException instead of returning false.
        return MediaUtils.isMediaStoreUri((Uri) obj);
    }
}
