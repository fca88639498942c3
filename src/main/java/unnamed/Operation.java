/*
 * Maps an Observable2 of T to a result of type R.
 */
package unnamed;

public interface Operation<T, R> {
    R apply(Observable2<T> observable);
}
