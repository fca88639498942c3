/*
 * Base source whose offer is final and always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyChannel<T> implements GenericSource<T> {

   @Override
   public final boolean offer(T t) {
      throw new UnsupportedOperationException("Should not be called");
   }
}
