/*
 * Pairs a value with the thread that created its holder.
 */
package unnamed;

public class ThreadBoundHolder<T> {
    public final Thread thread;
    public final T value;

    public ThreadBoundHolder(T value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }
}
