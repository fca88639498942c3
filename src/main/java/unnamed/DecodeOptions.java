/*
 * Holds decode option values keyed by Option and serves as a Glide cache Key. Lookups fall back to
 * each option's default, and merge copies another instance's entries in. Equality, hash and the
 * disk cache key are all derived from the stored map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class DecodeOptions implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashArrayMap<>();

    @Nullable
    public <T> T getOptionValue(@NonNull Option<T> option) {
        // Checks containsKey rather than a null result, so an explicitly stored null is returned
        // instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void merge(@NonNull DecodeOptions options) {
        // Entries from options overwrite existing ones for the same option, and the other entries
        // stay.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DecodeOptions) {
            DecodeOptions otherDecodeOptions = (DecodeOptions) other;
            return values.equals(otherDecodeOptions.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only stored entries reach the digest, so options left at their defaults add nothing to
        // it.
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            Object valueAt = values.valueAt(i);
            option.update(valueAt, messageDigest);
        }
    }
}
