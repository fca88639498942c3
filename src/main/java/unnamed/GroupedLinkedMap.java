/*
 * Multimap of pooled values grouped by key, with keys kept in a circular doubly linked list around
 * a sentinel head; get moves a key to the front, and removeLast evicts from the tail. For example,
 * put(a,1), put(b,2) gives head→a→b; get(b) moves b to the front (head→b→a) and returns 2;
 * removeLast then returns 1 from a; a further removeLast unlinks the now-empty a and b, calling
 * onDone on each, and returns null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends DoneCallback, V> {
    /**
     * Sentinel with a null key; an empty map has head.prev == head.next == head.
     */
    public final Entry<K, V> head = new Entry<>();
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();

    public void put(K k, V v) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        Entry<K, V> entry2;
        if (entry == null) {
            entry2 = new Entry<>(k);
            // new keys are linked in at the tail, just before the head
            entry2.prev.next = entry2.next;
            entry2.next.prev = entry2.prev;
            entry2.prev = this.head.prev;
            entry2.next = this.head;
            entry2.next.prev = entry2;
            entry2.prev.next = entry2;
            this.keyToEntry.put(k, entry2);
        } else {
            // The existing entry keeps its original key, so the duplicate key passed in is
            // released through onDone.
            k.onDone();
            entry2 = entry;
        }
        if (entry2.values == null) {
            entry2.values = new ArrayList<>();
        }
        entry2.values.add(v);
    }

    @Nullable
    public V get(K k) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        if (entry == null) {
            // An unknown key still gets an empty entry and is moved to the front, so later puts
            // with that key reuse it; the return is then null.
            entry = new Entry<>(k);
            this.keyToEntry.put(k, entry);
        } else {
            k.onDone();
        }
        // move the entry to the front, right after the head
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.prev.next = entry;
        entry.next.prev = entry;
        return entry.removeLast();
    }

    @Nullable
    public V removeLast() {
        // walk from the tail, dropping entries that have no values left
        for (Entry<K, V> prev = this.head.prev; !prev.equals(this.head); prev = prev.prev) {
            V a = prev.removeLast();
            if (a != null) {
                return a;
            }
            // Empty entries are unlinked and dropped from the index, and their key is released,
            // before the walk moves toward the front.
            prev.prev.next = prev.next;
            prev.next.prev = prev.prev;
            this.keyToEntry.remove(prev.key);
            ((DoneCallback) prev.key).onDone();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (Entry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            z = true;
            stringBuilder.append('{');
            stringBuilder.append(entry.key);
            stringBuilder.append(':');
            stringBuilder.append(entry.values != null ? entry.values.size() : 0);
            stringBuilder.append("}, ");
        }
        if (z) {
            // Removes the trailing ", " left by the last entry; skipped when there are no entries.
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        return stringBuilder.append(" )").toString();
    }

    public static class Entry<K, V> {
        /**
         * Created lazily on the first put; removeLast treats null as empty.
         */
        public List<V> values;
        public Entry<K, V> prev = this;
        public Entry<K, V> next = this;
        public final K key;

        public Entry() {
            this(null);
        }

        @Nullable
        public V removeLast() {
            int size = this.values != null ? this.values.size() : 0;
            return size > 0 ? this.values.remove(size - 1) : null;
        }

        public Entry(K key) {
            this.key = key;
        }
    }
}
