/*
 * Immutable value key made of a string and two flags, usable in hash maps because equals and
 * hashCode use the same three fields and treat a null key as equal only to another null key.
 */
package unnamed;

public class CacheKey2 {
    public final String key;
    public final boolean enabled;
    public final boolean visible;

    public CacheKey2(String key, boolean enabled, boolean visible) {
        this.key = key;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || CacheKey2.class != object.getClass()) return false;

        CacheKey2 cacheKey = (CacheKey2) object;

        if (enabled != cacheKey.enabled) return false;
        if (visible != cacheKey.visible) return false;
        return key != null ? key.equals(cacheKey.key) : cacheKey.key == null;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        // Example: key null, enabled true, visible false gives 0, then 31*0+1 = 1, then 31*1+0 =
        // 31.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }
}
