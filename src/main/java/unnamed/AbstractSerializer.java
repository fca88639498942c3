/*
 * Abstract base that is both an Observable2 and an Observer2 of the same type T.
 */
package unnamed;

public abstract class AbstractSerializer<T> extends Observable2<T> implements Observer2<T> {
}
