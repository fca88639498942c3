/*
 * A Producer that also takes a Disposable or Cancelable and reports disposal.
 */
package unnamed;

public interface DisposableEmitter<T> extends Producer<T> {

    void setDisposable(Disposable d);

    void setCancellable(Cancelable c);

    boolean isDisposed();
}
