/*
 * Composite cache key made of a source key and a signature key. Equality, hashing and the
 * disk-cache digest all use both parts, so two keys match only when both parts match.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, part hashes 2 and 5 give 2*31+5 = 67,
        // while swapped they give 5*31+2 = 157, so the order of the parts matters here just as it
        // does in equals.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The source key is written to the digest before the signature, so keys with swapped parts
        // produce different disk keys.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
