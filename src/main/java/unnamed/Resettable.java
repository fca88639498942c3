/*
 * Declares a single no-argument reset operation, and implementations define what it resets.
 */
package unnamed;

public interface Resettable {
    void reset();
}
