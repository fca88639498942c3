/*
 * Iterates a view group's children by index, reading the live child count on each hasNext. remove
 * deletes the child that next returned last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, KMarkers {

    public final ViewGroup group;
    public int index;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override // java.util.Iterator
    public Object next() {
        ViewGroup viewGroup = this.group;
        int i = this.index;
        this.index = i + 1;
        View childAt = viewGroup.getChildAt(i);
        if (childAt != null) {
            return childAt;
        }
        // Past the end, getChildAt gives null and this throws, even though the index has already
        // advanced by one.
        throw new IndexOutOfBoundsException();
    }

    @Override // java.util.Iterator
    public void remove() {
        ViewGroup viewGroup = this.group;
        // Stepping the index back stops the next child, which shifts down into the freed slot,
        // from being skipped. remove must follow a call to next.
        int i = this.index - 1;
        this.index = i;
        viewGroup.removeViewAt(i);
    }
}
