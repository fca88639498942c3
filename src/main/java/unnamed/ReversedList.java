/*
 * Mutable list view that shows its delegate in reverse order, so view index 0 is the delegate's
 * last element. Every read and write goes straight through to the delegate, and the view's size is
 * the delegate's size.
 */
package unnamed;

import java.util.List;
import kotlin.collections.AbstractMutableList;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class ReversedList<T> extends AbstractMutableList<T> {
    @NotNull
    public final List<T> delegate;

    public ReversedList(@NotNull List<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void add(int i, T t) {
        List<T> list = this.delegate;
        // An insertion point i in 0..size inclusive maps to delegate position size - i. For
        // example, with size 3, add(0, x) inserts at delegate index 3, the end, which the view
        // shows first.
        if (new IntRange(0, size()).contains(i)) {
            list.add(size() - i, t);
            return;
        }
        throw new IndexOutOfBoundsException("Position index " + i + " must be in range [" + new IntRange(0, size()) + "].");
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public T get(int i) {
        return this.delegate.get(reversedIndex(i));
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public T removeAt(int i) {
        return this.delegate.remove(reversedIndex(i));
    }

    // Index 0 is the delegate's last element; an index outside the list throws.
    private int reversedIndex(int i) {
        // An empty list gives last = -1, so every index throws and the message shows the range
        // "0..-1".
        int last = size() - 1;
        if (i >= 0 && i <= last) {
            // For example, with size 4, view index 1 maps to delegate index 2.
            return last - i;
        }
        throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new IntRange(0, last) + "].");
    }

    @Override
    public T set(int i, T t) {
        return this.delegate.set(reversedIndex(i), t);
    }
}
