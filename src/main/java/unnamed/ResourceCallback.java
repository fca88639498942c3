/*
 * Receives the outcome of a Glide resource load, either the decoded resource with its data source
 * or a GlideException, and exposes a lock object.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {
    public Object getLock();

    void onLoadFailed(GlideException glideException);

    void onResourceReady(Resource<?> decodedResource, DataSource dataSource, boolean z);
}
