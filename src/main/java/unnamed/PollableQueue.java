/*
 * Narrows BasicQueue so poll is declared to return T.
 */
package unnamed;

public interface PollableQueue<T> extends BasicQueue<T> {
    @Override
    T poll();
}
