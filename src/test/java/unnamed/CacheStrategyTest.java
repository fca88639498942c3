package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

import org.junit.Test;

/**
 * The ALL strategy writes a freshly decoded resource to the resource cache, whatever its source,
 * but not one that was read from that cache or from memory.
 */
public class CacheStrategyTest {

    @Test
    public void allCachesResourcesLoadedFromRemote() {
        assertTrue(CacheStrategy.ALL.cachesResource(false, DataSource.REMOTE, EncodeStrategy.TRANSFORMED));
        assertFalse(CacheStrategy.ALL.cachesResource(false, DataSource.RESOURCE_DISK_CACHE, EncodeStrategy.TRANSFORMED));
    }
}
