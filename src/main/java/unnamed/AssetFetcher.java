/*
 * Glide data fetcher that opens one asset through the AssetManager and passes it to the callback.
 * Subclasses supply openData and closeData. loadData keeps the opened value so that cleanup can
 * close it later. A failed open is logged at debug level and reported through onLoadFailed. cancel
 * does nothing, and the data source is reported as local.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    /**
     * Set by loadData only after openData succeeds; cleanup closes it only when it is non-null.
     */
    public T data;

    public abstract void closeData(T t) throws IOException;

    public abstract T openData(AssetManager manager, String str) throws IOException;

    public AssetFetcher(AssetManager manager, String assetPath) {
        this.assetManager = manager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> dataCallback) {
        try {
            T openData = openData(this.assetManager, this.assetPath);
            this.data = openData;
            dataCallback.onDataReady(openData);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // IOExceptions from closing are swallowed, so cleanup never propagates them.
                closeData(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
