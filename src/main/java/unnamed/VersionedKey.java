/*
 * Cache key that wraps another key with an integer version, so changing the version yields a
 * distinct key in memory and on disk.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedKey implements CacheKey {
    public final CacheKey key;
    public final int version;

    public VersionedKey(int i, CacheKey cacheKey) {
        this.version = i;
        this.key = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another VersionedKey with the same version and an equal wrapped key.
        return other instanceof VersionedKey ? this.version == ((VersionedKey) other).version && this.key.equals(((VersionedKey) other).key) : false;
    }

    @Override
    public int hashCode() {
        return SizeValidator.hash(this.key, this.version);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The version follows the wrapped key's bytes as four big-endian bytes, ByteBuffer's
        // default order. For example, version 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }
}
