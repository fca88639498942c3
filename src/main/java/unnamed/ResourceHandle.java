/*
 * Declares a one-method interface for objects that can be closed.
 */
package unnamed;

public interface ResourceHandle {

    void close();
}
