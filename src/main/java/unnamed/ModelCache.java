/*
 * Bounded cache whose keys combine a model with a width and a height. Key objects come from a pool
 * shared by all instances of the cache, and the cache's eviction hook recycles each evicted key
 * back into that pool for later reuse.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Queue;

public class ModelCache<A, B>
{
    public final BoundedCache<Key<A>, B> cache;
    
    public ModelCache(final long n) {
        // When an entry is evicted, its key goes back to the pool, so a caller must not keep using
        // a key once its entry may have been evicted.
        this.cache = new BoundedCache<Key<A>, B>(n) {
            @Override
            public void onItemEvicted(@NonNull final Key<A> key, @Nullable final B b) {
                key.recycle();
            }
        };
    }
    
    @VisibleForTesting
    public static final class Key<A>
    {
        /**
         * One pool serves every model type. Each read and write of it is synchronized on the queue
         * itself.
         */
        public static final Queue<Key<?>> keyPool;
        public int height;
        public int width;
        public A model;
        
        static {
            // reads the shared char table so its class is initialized first
            char[] chars = CharTables.chars;
            keyPool = new ArrayDeque<Key<?>>(0);
        }
        
        @SuppressWarnings("unchecked")
        public static <A> Key<A> obtain(final A model, final int width, final int height) {
            final Queue<Key<?>> keyPool = Key.keyPool;
            Key<A> key;
            synchronized (keyPool) {
                // poll returns null when the pool is empty, which is why a fresh Key is created
                // just below.
                key = (Key<A>)keyPool.poll();
            }
            if (key == null) {
                key = new Key<A>();
            }
            // All three fields are overwritten, so a reused key keeps no width, height or model
            // from its previous use.
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }
        
        /**
         * The model reference is left in place, so a pooled key keeps its last model reachable
         * until obtain reuses it.
         */
        public void recycle() {
            final Queue<Key<?>> keyPool = Key.keyPool;
            synchronized (keyPool) {
                keyPool.offer((Key<?>)this);
            }
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o instanceof Key) {
                final Key key = (Key)o;
                // The model must be non-null, because both equals and hashCode call methods on it
                // directly.
                if (this.width == key.width && this.height == key.height && this.model.equals(key.model)) {
                    return true;
                }
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // For example, with height 2, width 3 and a model hash of 5, this gives (2*31+3)*31+5
            // = 2020.
            return (this.height * 31 + this.width) * 31 + this.model.hashCode();
        }
    }
}
