/*
 * Flattening iterator over a TransformedSequence. Each source element passes through transformer,
 * then iteratorSelector, and the resulting inner iterator's elements are yielded in order, with
 * empty inner iterators skipped. hasNext and next both call advance, which positions
 * currentIterator. The two iterators are the only mutable state, and removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformedIterator implements Iterator, ViewGroupMarker {
    public final TransformedSequence transformedSequence;
    @NotNull
    public final Iterator outerIterator;
    @Nullable
    public Iterator currentIterator;

   public TransformedIterator(TransformedSequence sequence) {
      this.transformedSequence = sequence;
      // The source iterator is created once, so each TransformedIterator walks the source a single
      // time.
      this.outerIterator = sequence.source.iterator();
   }

    // Moves on to the next non-empty inner iterator; false once the source is used up.
    public final boolean advance() {
        Iterator iterator = this.currentIterator;
        boolean exhausted;
        if (iterator != null && !iterator.hasNext()) {
            exhausted = true;
        } else {
            exhausted = false;
        }

        // Dropping a finished inner iterator makes the loop below fetch the next source element.
        if (exhausted) {
            this.currentIterator = null;
        }

        // Skips empty inner iterators. Example: source [a, b, c] yielding [], [] and [x] consumes
        // a and b and stops on c.
        while (this.currentIterator == null) {
            if (!this.outerIterator.hasNext()) {
               return false;
            }

            Object element = this.outerIterator.next();
            TransformedSequence sequence = this.transformedSequence;
            Iterator nextIterator = (Iterator) sequence.iteratorSelector.invoke(sequence.transformer.invoke(element));
            if (nextIterator.hasNext()) {
               this.currentIterator = nextIterator;
               return true;
            }
        }

        // Reached when the current inner iterator still has elements. Repeated hasNext calls
        // therefore consume nothing.
        return true;
    }

    @Override
    public boolean hasNext() {
        return this.advance();
    }

    @Override
    public Object next() {
        // Calls advance itself, so next works without a prior hasNext; it throws once every inner
        // iterator is used up.
        if (!this.advance()) {
            throw new NoSuchElementException();
        } else {
            Iterator iterator = this.currentIterator;
            return iterator.next();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
