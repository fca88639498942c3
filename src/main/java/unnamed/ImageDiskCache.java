/*
 * Configures DiskLruCacheFactory with the name image_manager_disk_cache and the size 262144000
 * (250 × 1024 × 1024).
 */
package unnamed;

import android.content.Context;

public final class ImageDiskCache extends DiskLruCacheFactory {
    public ImageDiskCache(Context context) {
        super(new ContextNameHolder(context, "image_manager_disk_cache"), 262144000L);
    }
}
