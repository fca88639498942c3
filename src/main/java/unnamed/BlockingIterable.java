/*
 * Exposes a value source as an Iterable whose iterator reports the latest value the source has
 * pushed, starting from a given initial value. Each iterator() call subscribes a fresh subscriber.
 * That subscriber overwrites one volatile slot with the NotificationLite form of every next, error
 * or completion signal, and the iterator reads that slot without waiting.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {

   public final ValueSource<T> source;
   public final T initialValue;


   public BlockingIterable(ValueSource<T> source, T initialValue) {
      this.source = source;
      this.initialValue = initialValue;
   }

   @Override
   public Iterator<T> iterator() {
      // A new subscriber per iterator, so separate iterators each subscribe to the source on their
      // own.
      BlockingLatestSubscriber<T> subscriber = new BlockingLatestSubscriber<>(this.initialValue);
      this.source.subscribe(subscriber);
      return subscriber.new LatestIterator();
   }

   public static final class BlockingLatestSubscriber<T> extends DisposableSubscriberBase<T> {

      public volatile Object value;


      public BlockingLatestSubscriber(T initialValue) {
         this.value = NotificationLite.next(initialValue);
      }

      @Override
      public void onComplete() {
         this.value = NotificationLite.complete();
      }

      @Override
      public void onError(Throwable error) {
         this.value = NotificationLite.error(error);
      }

      @Override
      public void onNext(T item) {
         this.value = NotificationLite.next(item);
      }

      public final class LatestIterator implements Iterator<T> {

         public Object current;


         @Override
         public boolean hasNext() {
            // The snapshot lets the following next() return exactly the value that was checked,
            // even if the source emits in between. After an error it still returns true, which
            // leaves next() to throw that error.
            this.current = BlockingLatestSubscriber.this.value;
            return !NotificationLite.isComplete(this.current);
         }

         @Override
         public T next() {
            try {
               // Null when next() is called without a prior hasNext(), so the slot is read fresh
               // here.
               if(this.current == null) {
                  this.current = BlockingLatestSubscriber.this.value;
               }

               if(NotificationLite.isComplete(this.current)) {
                  throw new NoSuchElementException();
               }

               if(NotificationLite.isError(this.current)) {
                  throw ExceptionHelper.d(NotificationLite.getError(this.current));
               }

               // Values are not consumed: until completion, repeated next() calls return the same
               // latest value again.
               return NotificationLite.getValue(this.current);
            } finally {
               // Clearing in finally makes each hasNext() snapshot serve exactly one next(),
               // including a next() that throws.
               this.current = null;
            }
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
         }
      }
   }
}
