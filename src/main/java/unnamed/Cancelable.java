/*
 * Declares one cancel operation, which may throw any exception.
 */
package unnamed;

public interface Cancelable {
    void cancel() throws Exception;
}
