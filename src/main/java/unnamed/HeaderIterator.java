/*
 * Walks an array of named header values and yields only those whose name matches a given name,
 * ignoring case; a null name matches every entry. The constructor and each nextHeader call work
 * out the index of the following match ahead of time, so hasNext only checks whether that index is
 * non-negative.
 */
package unnamed;

import java.util.NoSuchElementException;

public class HeaderIterator implements HeaderValueIterator {
    public final NamedHeaderValue[] headers;
    public String headerName;
    public int index;

    public HeaderIterator(NamedHeaderValue[] namedHeaderValueArr, String str) {
        this.headers = namedHeaderValueArr;
        // A null name matches every header.
        this.headerName = str;
        this.index = findNextIndex(-1);
    }

    @Override
    public NamedHeaderValue nextHeader() throws NoSuchElementException {
        int i = this.index;
        if (i < 0) {
            throw new NoSuchElementException("Iteration already finished.");
        }
        this.index = findNextIndex(i);
        return this.headers[i];
    }

    /**
     * Scans forward from just after i and returns the first matching index. It returns -1 if no
     * match remains, if i is below -1, or if the array is empty. Example: with names [A, B, a] and
     * the name "a", starting from -1 gives 0, from 0 gives 2, and from 2 gives -1.
     */
    public int findNextIndex(int i) {
        int length;
        if (i < -1 || (length = this.headers.length - 1) < 0) {
            return -1;
        }
        boolean found = false;
        while (!found && i < length) {
            i++;
            String str = this.headerName;
            found = str == null || str.equalsIgnoreCase(this.headers[i].getName());
        }
        if (!found) {
            return -1;
        }
        return i;
    }

    @Override
    public boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() throws NoSuchElementException {
        return nextHeader();
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Removing headers is not supported.");
    }
}
