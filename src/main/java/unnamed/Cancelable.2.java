/*
 * Contract for a single cancel action that reports its outcome as a boolean.
 */
package unnamed;

public interface Cancelable {
    boolean cancel();
}
