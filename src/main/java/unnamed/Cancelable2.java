/*
 * Declares a single cancel operation that reports its outcome as a boolean.
 */
package unnamed;

public interface Cancelable2 {

    boolean cancel();

}
