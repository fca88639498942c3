/*
 * Receives an emitter in subscribe and may throw any exception.
 */
package unnamed;

public interface ObservableOnSubscribe<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
