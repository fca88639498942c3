/*
 * A cache key for a decoded and transformed resource, made from a source key, a signature, the
 * target size, an optional transformation, the decoded class and the decode options. equals and
 * hashCode cover these seven values but not the array pool. updateDiskCacheKey feeds the same
 * values into a MessageDigest in a fixed order. It borrows one scratch array from the pool and
 * gives it back at the end.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey
implements CacheKey {
    /**
     * Shared by all keys, so a class name is encoded to bytes only while it is missing from this
     * cache, whose limit is 50.
     */
    public static final BoundedCache<Class<?>, byte[]> CLASS_NAME_BYTES_CACHE;
    /**
     * Used only to borrow and return the scratch array for the dimensions; it plays no part in
     * equality or hashing.
     */
    public final ArrayPool arrayPool;
    public final Class<?> decodedResourceClass;
    public final int height;
    public final DecodeOptions options;
    public final CacheKey signature;
    public final CacheKey sourceKey;
    public final ResourceTransformation<?> transformation;
    public final int width;

    static {
        CLASS_NAME_BYTES_CACHE = new BoundedCache<>(50L);
    }

    public ResourceCacheKey(ArrayPool arrayPool, CacheKey sourceKey, CacheKey signature, int width, int height, ResourceTransformation<?> transformation, Class<?> decodedResourceClass, DecodeOptions options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object object) {
        boolean isResourceCacheKey = object instanceof ResourceCacheKey;
        boolean result = false;
        if (isResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey)object;
            // All seven identifying fields must match, and transformation is the only one that may
            // be null on either side.
            if (this.height == other.height && this.width == other.width && SizeValidator.bothNullOrEqual(this.transformation, other.transformation) && this.decodedResourceClass.equals(other.decodedResourceClass) && this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature) && this.options.equals(other.options)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int sourceHash = this.sourceKey.hashCode() * 31;
        int dimensionsHash = ((this.signature.hashCode() + sourceHash) * 31 + this.width) * 31 + this.height;
        ResourceTransformation<?> transformation = this.transformation;
        // A null transformation is skipped, not mixed in as zero.
        int transformationHash = (transformation != null ? dimensionsHash * 31 + transformation.hashCode() : dimensionsHash) * 31;
        int classHash = (this.decodedResourceClass.hashCode() + transformationHash) * 31;
        return this.options.hashCode() + classHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("ResourceCacheKey{sourceKey=");
        stringBuilder.append(this.sourceKey);
        stringBuilder.append(", signature=");
        stringBuilder.append(this.signature);
        stringBuilder.append(", width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(", decodedResourceClass=");
        stringBuilder.append(this.decodedResourceClass);
        stringBuilder.append(", transformation='");
        stringBuilder.append(this.transformation);
        stringBuilder.append('\'');
        stringBuilder.append(", options=");
        stringBuilder.append(this.options);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and height are written into an 8-byte buffer borrowed from the pool.
        byte[] dimensions = this.arrayPool.get(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // The digest order is signature, source key, dimensions, transformation, options, then
        // class name. Reordering these gives a different disk key for the same inputs.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        CacheKey transformation = this.transformation;
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        BoundedCache cache = CLASS_NAME_BYTES_CACHE;
        // On a miss, the bytes are encoded with CHARSET and stored, so later keys for the same
        // class reuse them.
        byte[] classNameBytes = (byte[]) cache.get(this.decodedResourceClass);
        if (classNameBytes == null) {
            classNameBytes = this.decodedResourceClass.getName().getBytes(CHARSET);
            cache.put(this.decodedResourceClass, classNameBytes);
        }
        messageDigest.update(classNameBytes);
        // The array goes back to the pool only after the digest has read it.
        this.arrayPool.put(dimensions);
    }
}
