/*
 * A resource that can be released and asked whether it has already been released.
 */
package unnamed;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
