/*
 * Cache key that wraps any non-null object and takes its equality, hash and disk-cache digest from
 * that object.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey
{
    public final Object value;
    
    public ObjectKey(@NonNull final Object o) {
        Objects.requireNonNull(o, "Argument must not be null");
        this.value = o;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof ObjectKey) {
            return this.value.equals(((ObjectKey)o).value);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("ObjectKey{object=").append(this.value).append('}').toString();
    }
    
    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        // Feeds the bytes of the value's toString, in CacheKey.CHARSET, into the digest, so the
        // disk key follows toString even where equals would treat two values differently.
        messageDigest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }
}
