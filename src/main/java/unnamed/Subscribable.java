/*
 * Declares a source that delivers T values to the SingleCallback given to subscribe.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(SingleCallback<? super T> singleCallback);
}
