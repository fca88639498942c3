/*
 * Read-only Collection of UnsignedByte values. Each mutator throws UnsupportedOperationException.
 * Membership, equality, hashing and text go to Kotlin and java.util.Arrays helpers over the
 * storage, and toArray delegates to CollectionArrays. The nested iterator walks a byte array,
 * wrapping each byte in UnsignedByte.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// No backing array is held, so every storage-based call works on null.
public final class UByteArrayCollection implements Collection, ViewGroupMarker {

    /**
     * Every mutating method, and the iterator's remove, throws this same exception.
     */
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * An argument that is not an UnsignedByte, null included, gives false before any storage
     * search.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        return ArraysKt.contains((byte[]) null, ((UnsignedByte) obj).value);
    }

    /**
     * An empty argument gives true; otherwise the scan stops at the first element that contains
     * rejects.
     */
    public boolean containsAll(@NotNull Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean z = true;
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!contains(it.next())) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Only another UByteArrayCollection can compare equal; null and other types give false.
     */
    public boolean equals(Object obj) {
        boolean isSameType = obj instanceof UByteArrayCollection;
        boolean result = false;
        if (isSameType) {
            Objects.requireNonNull((UByteArrayCollection) obj);
            if (Intrinsics.areEqual((Object) null, null)) {
                result = true;
            }
        }
        return result;
    }

    public int hashCode() {
        return Arrays.hashCode((byte[]) null);
    }

    public boolean isEmpty() {
        throw null;
    }

    @NotNull
    public Iterator<UnsignedByte> iterator() {
        return new UByteArrayIterator(null);
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        throw null;
    }

    public String toString() {
        return GeneratedOutlineSupport.newStringBuilder("UByteArray(storage=").append(Arrays.toString((byte[]) null)).append(')').toString();
    }

    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    /**
     * The target array is checked for null before delegating to CollectionArrays.
     */
    public Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionArrays.toArray(this, objArr);
    }

    /**
     * Cursor over a byte array: index starts at 0 and moves forward by one on each next call,
     * never back.
     */
    public static final class UByteArrayIterator implements Iterator, ViewGroupMarker {
        public int index;
        @NotNull
        public final byte[] storage;

        /**
         * The Kotlin check rejects a null array at construction.
         */
        public UByteArrayIterator(@NotNull byte[] bArr) {
            Intrinsics.checkNotNullParameter(bArr, "array");
            this.storage = bArr;
        }

        public boolean hasNext() {
            return this.index < this.storage.length;
        }

        /**
         * Past the end, next throws NoSuchElementException carrying the index, e.g. "2" on the
         * third call over two bytes.
         */
        public Object next() {
            int i = this.index;
            byte[] bArr = this.storage;
            if (i < bArr.length) {
                this.index = i + 1;
                return new UnsignedByte(bArr[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
