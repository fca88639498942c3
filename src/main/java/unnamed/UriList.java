/*
 * List of URIs that keeps an ArrayList for order and indexing and a HashSet for fast contains.
 * Every mutation updates both. The list may hold duplicates, while the set holds each distinct URI
 * once.
 */
package unnamed;

import java.net.URI;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UriList extends AbstractList<Object> {
    public final Set<URI> uriSet;
    public final List<URI> uriList;

    public UriList() {
        this.uriSet = new HashSet<>();
        this.uriList = new ArrayList<>();
    }

    @Override
    public void add(int i, Object obj) {
        // A non-URI argument throws ClassCastException before either collection changes.
        this.uriList.add(i, (URI) obj);
        this.uriSet.add((URI) obj);
    }

    @Override
    public boolean contains(Object obj) {
        // Answers from the hash set instead of scanning the list.
        return this.uriSet.contains(obj);
    }

    @Override
    public Object get(int i) {
        return this.uriList.get(i);
    }

    @Override
    public Object remove(int i) {
        URI remove = this.uriList.remove(i);
        // This drops the URI from the set even if another copy stays in the list. For example,
        // list [a, a, b] with index 0 removed leaves set {b} against a list of size 2, so the
        // sizes differ and addAll restores a.
        this.uriSet.remove(remove);
        if (this.uriList.size() != this.uriSet.size()) {
            this.uriSet.addAll(this.uriList);
        }
        return remove;
    }

    @Override
    public Object set(int i, Object obj) {
        URI uri = this.uriList.set(i, (URI) obj);
        // The same repair as in remove applies when the replaced URI still occurs elsewhere in the
        // list.
        this.uriSet.remove(uri);
        this.uriSet.add((URI) obj);
        if (this.uriList.size() != this.uriSet.size()) {
            this.uriSet.addAll(this.uriList);
        }
        return uri;
    }

    @Override
    public int size() {
        return this.uriList.size();
    }
}
