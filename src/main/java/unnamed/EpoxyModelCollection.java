/*
 * Stores models in a LongSparseArray keyed by long IDs. It iterates over them in ascending key
 * order through a read-only iterator that walks the array by position.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EpoxyModelCollection implements Iterable<com.airbnb.epoxy.e> {
    public final LongSparseArray<com.airbnb.epoxy.e> models = new LongSparseArray<>();

    @Override // java.lang.Iterable
    public Iterator<com.airbnb.epoxy.e> iterator() {
        return new ModelIterator();
    }

    public class ModelIterator implements Iterator {
        /**
         * Position of the next value; it advances by one on each successful next call.
         */
        public int index;

        @Override // java.util.Iterator
        public boolean hasNext() {
            // Compares against the current size on every call, so adding or removing entries
            // during iteration shifts which values are seen instead of failing.
            return this.index < EpoxyModelCollection.this.models.size();
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public ModelIterator() {
            this.index = 0;
        }

        @Override // java.util.Iterator
        public com.airbnb.epoxy.e next() {
            if (hasNext()) {
                LongSparseArray<com.airbnb.epoxy.e> longSparseArray = EpoxyModelCollection.this.models;
                int i = this.index;
                this.index = i + 1;
                return (com.airbnb.epoxy.e) longSparseArray.valueAt(i);
            }
            // For example, with two models, three calls return valueAt(0), then valueAt(1), then
            // throw this exception.
            throw new NoSuchElementException();
        }
    }
}
