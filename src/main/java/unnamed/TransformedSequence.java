/*
 * A lazy sequence that maps each source element with transformer, expands the result into an
 * iterator with iteratorSelector, and flattens all of them. Each iterator() call returns a new
 * TransformedIterator, so the source is walked again on each pass.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TransformedSequence<T, R, E> implements PairSequence<E> {
    @NotNull
   public final PairSequence<T> source;
    @NotNull
   public final Function1<T, R> transformer;
    @NotNull
   public final Function1<R, Iterator<E>> iteratorSelector;

   public TransformedSequence(@NotNull PairSequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer, @NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
      super();
      // These unchecked casts only narrow wildcard generics for storage; the functions are called
      // only with T and R values.
      this.source = (PairSequence<T>) sequence;
      this.transformer = (Function1<T, R>) transformer;
      this.iteratorSelector = (Function1<R, Iterator<E>>) (Function1) iterator;
   }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return new TransformedIterator(this);
    }
}
