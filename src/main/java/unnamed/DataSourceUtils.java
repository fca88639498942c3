/*
 * Builds a new data source by delegating entirely to the given HTTP data source factory.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DataSourceUtils {
    public static DataSource createSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
