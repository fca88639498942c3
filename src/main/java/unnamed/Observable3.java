/*
 * Source whose subscribe method registers a SuccessObserver for values of type T.
 */
package unnamed;

public interface Observable3<T> {
    void subscribe(SuccessObserver<? super T> successObserver);
}
