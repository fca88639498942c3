/*
 * Single-method contract for setup work; callers decide when initialize runs.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
